/*
 * Lookup table that turns the ordinal of each of seven MethodToInvoke constants into a case number
 * from 1 to 7. The array is sized from MethodToInvoke's value count when the class loads, and code
 * switching on the operation can index it by ordinal. Each entry is filled in its own try block,
 * so a constant missing at run time raises NoSuchFieldError and leaves just that slot at 0 while
 * the other slots still load.
 */
package com.belrorix.camerakit.internal;

public abstract class MessageTypeSwitchMap4 {
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageOperation = new int[MethodToInvoke.values().length];

    static {
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            // For example, the slot at NEW_BUILDER's ordinal holds 2; any constant not listed
            // reads 0.
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageOperation[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
