/*
 * Filled once in the static initializer, the table gives switches fixed case numbers 1 to 5 that
 * do not depend on the enum's declaration order.
 */
package com.belrorix.camerakit.internal;

/**
 * Maps {@link RpcMethodType} ordinals to the case labels used when switching over it.
 */
public abstract class RpcMethodTypeIndexes {
    public static final int[] methodTypeIndex;

    static {
        // Sized from the enum at run time; a slot that is never assigned stays 0, which matches no
        // case.
        int[] indexes = new int[RpcMethodType.values().length];
        try {
            // NoSuchFieldError arises when a named constant is absent from the loaded enum;
            // catching it lets the table build with that slot left at 0.
            indexes[RpcMethodType.UNARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexes[RpcMethodType.BIDI_STREAMING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexes[RpcMethodType.CLIENT_STREAMING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexes[RpcMethodType.SERVER_STREAMING.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            indexes[RpcMethodType.UNKNOWN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        methodTypeIndex = indexes;
    }
}
