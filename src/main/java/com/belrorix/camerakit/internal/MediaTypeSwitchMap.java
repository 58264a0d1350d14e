/*
 * Lookup table giving switch case 1, 2 or 3 for the IMAGE, VIDEO and ALL media types, indexed by
 * ordinal.
 */
package com.belrorix.camerakit.internal;

public abstract class MediaTypeSwitchMap {
    // Maps each MediaType ordinal to its switch case index.
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MediaType;

    static {
        // Sized to every MediaType constant, so a constant not listed below keeps 0.
        int[] cases = new int[MediaType.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught so its slot
        // stays 0.
        try {
            cases[MediaType.IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[MediaType.VIDEO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            cases[MediaType.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$MediaType = cases;
    }
}
