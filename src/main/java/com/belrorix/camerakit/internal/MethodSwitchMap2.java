/*
 * Table that maps each MethodToInvoke constant's ordinal to a case number from 1 to 7, for switch
 * statements over that enum.
 */
package com.belrorix.camerakit.internal;

public abstract class MethodSwitchMap2 {
    /**
     * Sized by the enum's constant count at run time; an ordinal that gets no assignment keeps 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$LiteMessageMethod = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own catch, so a constant that is absent at run time leaves its
        // slot at 0 and the remaining slots are still filled.
        try {
            $SwitchMap$com$snap$camerakit$internal$LiteMessageMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$LiteMessageMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$LiteMessageMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$LiteMessageMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$LiteMessageMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$LiteMessageMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$LiteMessageMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
