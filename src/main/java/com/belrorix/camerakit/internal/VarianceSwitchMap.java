/*
 * Lookup table from Variance ordinal to switch case 1, 2 or 3 for INVARIANT, IN and OUT, filled
 * once at class load; other constants stay 0.
 */
package com.belrorix.camerakit.internal;

public abstract class VarianceSwitchMap {

    public static final int[] $SwitchMap$com$snap$camerakit$internal$Variance;

    static {
        int[] ordinals = new int[Variance.values().length];
        try {
            // Catching NoSuchFieldError leaves a missing constant's slot 0 instead of failing
            // class initialization.
            ordinals[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$Variance = ordinals;
    }
}
