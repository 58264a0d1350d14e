/*
 * Maps CombineMode ordinals to case numbers for switch statements: CHAIN maps to 1 and
 * COMBINE_LATEST maps to 2.
 */
package com.belrorix.camerakit.internal;

public abstract class OperatorSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$CombineMode;

    static {
        int[] values = new int[CombineMode.values().length];
        // Each entry catches NoSuchFieldError, so a missing constant leaves its slot at 0.
        try {
            values[CombineMode.CHAIN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[CombineMode.COMBINE_LATEST.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$CombineMode = values;
    }
}
