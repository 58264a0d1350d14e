/*
 * Lookup table from MethodToInvoke ordinals to the case numbers 1 to 7, filled once when the class
 * loads so that switches over that enum can branch on plain ints. Each assignment has its own try
 * block. A constant that is missing at runtime raises NoSuchFieldError, which is swallowed, so its
 * slot stays 0 while the other slots still fill in.
 */
package com.belrorix.camerakit.internal;

public abstract class GeneratedMessageSwitchMap {
    /**
     * Sized to the enum's constant count. Any ordinal not assigned below stays 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageMethod = new int[MethodToInvoke.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
