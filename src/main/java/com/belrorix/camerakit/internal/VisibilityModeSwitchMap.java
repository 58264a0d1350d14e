/*
 * Lookup table from ItemVisibilityMode ordinals to switch case numbers 1 to 3, used for switching
 * over that enum.
 */
package com.belrorix.camerakit.internal;

public abstract class VisibilityModeSwitchMap {
    // Maps VisibilityMode ordinals to switch case indices
    public static final int[] $SwitchMap$com$snap$camerakit$internal$VisibilityMode;

    static {
        // Sized to the enum, so any ordinal not set below stays 0.
        int[] is = new int[ItemVisibilityMode.values().length];
        try {
            is[ItemVisibilityMode.ALL_ITEMS_VISIBLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemVisibilityMode.SELECTED_ITEM_VISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[ItemVisibilityMode.ALL_ITEMS_HIDDEN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$snap$camerakit$internal$VisibilityMode = is;
    }
}
