/*
 * Fills the table once at class load, mapping seven MethodToInvoke ordinals to case numbers 1
 * through 7; any other ordinal stays 0. Each entry has its own try block, so a constant missing at
 * runtime (NoSuchFieldError) skips only that entry.
 */
package com.belrorix.camerakit.internal;

/**
 * Maps {@link MethodToInvoke} ordinals to the case numbers of a switch over {@link MethodToInvoke}.
 */
public abstract class MethodToInvokeMap {

    /**
     * Sized to the enum's length at load time, so every ordinal is a valid index.
     */
    public static final int[] SWITCH_MAP = new int[MethodToInvoke.values().length];

    static {
        try {
            SWITCH_MAP[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            SWITCH_MAP[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
