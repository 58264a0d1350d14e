/*
 * Fills a table indexed by MethodToInvoke ordinal with case numbers 1 through 7, so a switch can
 * branch on these fixed numbers. Any slot not assigned stays 0.
 */
package com.belrorix.camerakit.internal;

/**
 * Maps message method constants to switch case indices.
 */
public abstract class ProtoSwitchMap2 {
    /**
     * Sized to the number of MethodToInvoke constants. The index is the ordinal, and the value is
     * the case number, with 0 meaning no case.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageMethod = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time (NoSuchFieldError)
        // leaves only that slot at 0 and the other slots still get filled.
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$snap$camerakit$internal$MessageMethod[MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
