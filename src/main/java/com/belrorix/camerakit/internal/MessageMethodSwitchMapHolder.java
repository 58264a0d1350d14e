/*
 * Builds its own table, once at class load, with the same mapping as MessageMethodSwitchMap: the
 * ordinal of each of the seven listed MethodToInvoke constants maps to a case number from 1 to 7.
 */
package com.belrorix.camerakit.internal;

// Maps each message method constant to its switch case index.
public abstract class MessageMethodSwitchMapHolder {
    /**
     * The array has one slot per MethodToInvoke constant, and any slot not assigned below stays 0,
     * which no case uses.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageMethod = new int[MethodToInvoke.values().length];

    static {
        // A separate try per constant means a NoSuchFieldError for one missing constant skips only
        // that entry, and class loading still succeeds.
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
