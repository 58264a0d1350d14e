/*
 * Fills, once at class load, a table indexed by LensType ordinal that gives Core, Sticker and
 * BitmojiLens the switch cases 1, 2 and 3.
 */
package com.belrorix.camerakit.internal;

// Maps lens type ordinals to the case numbers used when switching over them.
public abstract class AcModeSwitchMap {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$LensType;

    static {
        int[] mapping = new int[LensType.values().length];
        // A constant missing at run time throws NoSuchFieldError; catching it leaves that slot at
        // 0, which no case matches.
        try {
            mapping[LensType.Core.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LensType.Sticker.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[LensType.BitmojiLens.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$snap$camerakit$internal$LensType = mapping;
    }
}
