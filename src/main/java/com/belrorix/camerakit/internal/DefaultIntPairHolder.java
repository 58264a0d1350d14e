/*
 * Holds one shared IntPair, built once at class load, whose two types are INT32 and whose two
 * values are zero.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultIntPairHolder {
    public static final IntPair DEFAULT_ENTRY;

    static {
        FieldType type = FieldType.INT32;
        Integer zero = 0;
        DEFAULT_ENTRY = new IntPair(type, zero, type, zero);
    }
}
