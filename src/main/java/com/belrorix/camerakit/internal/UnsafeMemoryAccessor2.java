/*
 * Memory accessor over sun.misc.Unsafe that reads and writes single bytes and booleans through
 * endian-specific helpers, picked by the platform byte order. It stores floats and doubles as
 * their int and long bits, and reports no support for unaligned access.
 */
package com.belrorix.camerakit.internal;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor2 extends UnsafeMemoryAccessor {
    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putByte(Object obj, long offset, byte b) {
        // IS_BIG_ENDIAN picks the helper that matches the native byte order.
        if (UnsafeByteAccess.IS_BIG_ENDIAN) {
            UnsafeByteAccess.putByteBigEndian(obj, offset, b);
        } else {
            UnsafeByteAccess.putByteLittleEndian(obj, offset, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long offset, double d) {
        // -0.0 survives the round trip through getDouble, but doubleToLongBits stores every NaN as
        // the one canonical NaN.
        putLong(obj, offset, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long offset, float f) {
        putInt(Float.floatToIntBits(f), offset, obj);
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean z) {
        byte b = z ? (byte) 1 : 0;
        if (UnsafeByteAccess.IS_BIG_ENDIAN) {
            UnsafeByteAccess.putByteBigEndian(obj, offset, b);
        } else {
            UnsafeByteAccess.putByteLittleEndian(obj, offset, b);
        }
    }

    @Override
    public final boolean getBoolean(Object obj, long offset) {
        if (UnsafeByteAccess.IS_BIG_ENDIAN) {
            return UnsafeByteAccess.getBooleanBigEndian(obj, offset);
        }
        return UnsafeByteAccess.getBooleanLittleEndian(obj, offset);
    }

    @Override
    public final byte getByte(Object obj, long offset) {
        if (UnsafeByteAccess.IS_BIG_ENDIAN) {
            return UnsafeByteAccess.getByteBigEndian(obj, offset);
        }
        return UnsafeByteAccess.getByteLittleEndian(obj, offset);
    }

    @Override
    public final boolean supportsUnaligned() {
        // Returning false reports that unaligned access is not supported by this accessor.
        return false;
    }

    @Override
    public final double getDouble(Object obj, long offset) {
        return Double.longBitsToDouble(getLong(obj, offset));
    }

    @Override
    public final float getFloat(Object obj, long offset) {
        return Float.intBitsToFloat(getInt(obj, offset));
    }
}
