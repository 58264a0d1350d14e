/*
 * Lookup table for switch statements over ImageProcessor.Output.Purpose, mapping each constant's
 * ordinal to a fixed case number from 1 to 3.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.ImageProcessor;

public abstract class ImageProcessorModeMap {
    public static final int[] $SwitchMap$com$snap$camerakit$ImageProcessor$c_2$e_2;

    static {
        // The array is sized to the enum's length at run time. Each entry is filled in its own
        // try, so a constant missing at run time leaves its slot at 0, which matches no case.
        int[] ordinals = new int[ImageProcessor.Output.Purpose.values().length];
        try {
            ordinals[ImageProcessor.Output.Purpose.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ImageProcessor.Output.Purpose.RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ImageProcessor.Output.Purpose.SNAPSHOT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$ImageProcessor$c_2$e_2 = ordinals;
    }
}
