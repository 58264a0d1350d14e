/*
 * Lookup table mapping LoadingState ordinals to case numbers: WAITING is 1, PROGRESS is 2, and
 * other constants are 0.
 */
package com.belrorix.camerakit.internal;

public abstract class ProgressStateSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$ProgressState;

    static {
        // Filled in a local array and published to the static field only when complete; a missing
        // constant is skipped.
        int[] is = new int[LoadingState.values().length];
        try {
            is[LoadingState.WAITING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[LoadingState.PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$ProgressState = is;
    }
}
