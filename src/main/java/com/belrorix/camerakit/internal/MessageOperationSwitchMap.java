/*
 * Table that maps each MethodToInvoke ordinal to a case number from 1 to 7, for use by switch
 * statements. Any ordinal that is not listed keeps the default value 0.
 */
package com.belrorix.camerakit.internal;

public abstract class MessageOperationSwitchMap {
    /**
     * Sized to the enum's length so that every ordinal is a valid index.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageOperation = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own NoSuchFieldError guard. If a constant is absent from the
        // loaded MethodToInvoke class, only its slot stays 0 and the static initializer still
        // completes.
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {}
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {}
    }
}
