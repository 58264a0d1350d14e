/*
 * Maps ordinals of MethodToInvoke constants to case numbers 1 through 7 for switches on that enum.
 * The array is sized from the runtime values(), and each entry is set in its own try block. If a
 * constant is missing at runtime, its NoSuchFieldError is swallowed and its slot stays 0, so a
 * switch on it matches none of the numbered cases. Example: NEW_BUILDER's slot holds 2.
 */
package com.belrorix.camerakit.internal;

public abstract class MessageTypeSwitchMap5 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$kj1 = new int[MethodToInvoke.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$kj1[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
