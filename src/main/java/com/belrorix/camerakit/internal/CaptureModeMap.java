/*
 * Holds a lookup array, indexed by CaptureMode ordinal, that gives PREVIEW, PHOTO_CAPTURE and
 * VIDEO_RECORDING the case numbers 1, 2 and 3.
 */
package com.belrorix.camerakit.internal;

// Switch lookup table from CaptureMode ordinals to case indices.
public abstract class CaptureModeMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CaptureMode;

    static {
        int[] mapping = new int[CaptureMode.values().length];
        // Each slot is filled in its own try block, so a constant missing at run time leaves only
        // that slot at 0 instead of failing class initialization.
        try {
            mapping[CaptureMode.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CaptureMode.PHOTO_CAPTURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[CaptureMode.VIDEO_RECORDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$CaptureMode = mapping;
    }
}
