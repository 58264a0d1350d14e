/*
 * Builds a lookup table from each CaptureMode ordinal to a fixed case number: PREVIEW gives 1,
 * VIDEO_RECORDING 2, PHOTO_CAPTURE 3, and any other constant 0.
 */
package com.belrorix.camerakit.internal;

public abstract class CaptureModeOrdinals {
    // Maps each capture mode's ordinal to its case index.
    public static final int[] CAPTURE_MODE_SWITCH_MAP;

    static {
        int[] ordinals = new int[CaptureMode.values().length];
        // A NoSuchFieldError for a missing constant is swallowed, so the remaining entries are
        // still filled.
        try {
            ordinals[CaptureMode.PREVIEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CaptureMode.VIDEO_RECORDING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[CaptureMode.PHOTO_CAPTURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        CAPTURE_MODE_SWITCH_MAP = ordinals;
    }
}
