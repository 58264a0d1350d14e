/*
 * Lookup tables that map LensAudience and AccessRestriction ordinals to small case numbers used by
 * switch statements; constants that are not listed keep 0. Each assignment catches
 * NoSuchFieldError, so a constant missing at run time leaves its slot at 0 instead of failing
 * class initialization.
 */
package com.belrorix.camerakit.internal;

public abstract class SwitchMapHolder2 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$LensAudience;
    public static final int[] $SwitchMap$com$snap$camerakit$internal$AccessRestriction;

    static {
        // Sized from values() so every ordinal has a slot.
        int[] audiences = new int[LensAudience.values().length];
        try {
            audiences[LensAudience.PUBLIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            audiences[LensAudience.PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            audiences[LensAudience.DEV.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$LensAudience = audiences;
        int[] restrictions = new int[AccessRestriction.values().length];
        try {
            restrictions[AccessRestriction.UNRESTRICTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            restrictions[AccessRestriction.RESTRICTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$AccessRestriction = restrictions;
    }
}
