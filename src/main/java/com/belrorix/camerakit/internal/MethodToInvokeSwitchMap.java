/*
 * Table that maps each MethodToInvoke constant's ordinal to a fixed case number from 1 to 7, for
 * switches over that enum. Keying by ordinal at run time keeps the case numbers right even if the
 * constants are reordered.
 */
package com.belrorix.camerakit.internal;

public abstract class MethodToInvokeSwitchMap {
    /**
     * Sized to the enum's constant count at run time; slots for constants not listed below stay 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$MethodToInvoke = new int[MethodToInvoke.values().length];

    static {
        try {
            // If a constant is missing at run time, NoSuchFieldError is swallowed so the remaining
            // entries still load.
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
