/*
 * Table from MethodToInvoke ordinals to case numbers 1 through 7, so a switch over that enum can
 * run on an int array.
 */
package com.belrorix.camerakit.internal;

public abstract class MethodToInvokeMap {
    /**
     * Sized to the enum's constant count at load time; any slot not assigned below stays 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own try, so a constant missing at runtime leaves only its own
        // slot at 0 instead of failing class initialisation.
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MethodToInvoke[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
