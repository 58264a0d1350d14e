/*
 * Builds a table once, at class load, that is indexed by MethodToInvoke ordinal and gives each of
 * the seven listed constants a case number from 1 to 7 for use by a switch over those constants.
 */
package com.belrorix.camerakit.internal;

// Maps each message method constant to its switch case index.
public abstract class MessageMethodSwitchMap {
    /**
     * Sized from values().length, so any constant not listed keeps the value 0, which matches no
     * case.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MessageMethod = new int[MethodToInvoke.values().length];

    static {
        // Each assignment has its own try, so a constant missing at run time raises
        // NoSuchFieldError that leaves only its own slot at 0 while the other slots are still
        // filled.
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
