/*
 * Lookup table that maps each listed MethodToInvoke constant's ordinal to a case number from 1 to
 * 7; every other slot stays 0.
 */
package com.belrorix.camerakit.internal;

public abstract class MessageOpSwitchMap {
    /**
     * Sized to the enum's constant count when this class initializes.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageOp = new int[MethodToInvoke.values().length];

    static {
        // A NoSuchFieldError from a constant missing at runtime is caught, leaving that slot 0 so
        // the rest of the table still fills.
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOp[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOp[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOp[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOp[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOp[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOp[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOp[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
