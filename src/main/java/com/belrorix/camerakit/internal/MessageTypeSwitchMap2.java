/*
 * Holds a lookup table from MethodToInvoke ordinals to case numbers 1 to 7. The table is filled
 * once at class load.
 */
package com.belrorix.camerakit.internal;

public abstract class MessageTypeSwitchMap2 {

    /**
     * Sized to the enum's constant count; entries not assigned below stay 0.
     */
    public static final int[] $SwitchMap$com$snap$camerakit$internal$kj1 = new int[MethodToInvoke.values().length];

    static {
        // Each assignment is guarded separately, so a constant absent at run time leaves its slot
        // 0 without blocking the rest.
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
