package com.belrorix.camerakit.internal;

/**
 * Maps {@link Rotation} ordinals to the case numbers of a switch over {@link Rotation}.
 */
public abstract class RotationSwitchMap {

    public static final int[] SWITCH_MAP;

    static {
        // Case numbers start at 1. A constant missing at runtime leaves its slot at 0, which
        // matches no case.
        int[] map = new int[Rotation.values().length];
        try {
            map[Rotation.NORMAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Rotation.ROTATED_90.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[Rotation.ROTATED_180.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[Rotation.ROTATED_270.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        SWITCH_MAP = map;
    }
}
