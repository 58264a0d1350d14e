/*
 * Memory accessor over sun.misc.Unsafe. Byte and boolean access goes through MemoryHelper, and the
 * MemoryHelper.unaligned flag picks between its aligned and unaligned variants. Float and double
 * access is built on the int and long accessors through IEEE bit conversions, so values keep their
 * exact bit patterns rather than being converted numerically. isSupported reports false.
 */
package com.belrorix.camerakit.internal;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessorBase {
    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryHelper.unaligned) {
            MemoryHelper.putAlignedByte(target, offset, value);
        } else {
            MemoryHelper.putUnalignedByte(target, offset, value);
        }

    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        this.putInt(Float.floatToIntBits(value), offset, target);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // The 64 raw bits read by getLong are reinterpreted as a double, so the stored bit
        // pattern, NaN payloads included, comes back unchanged.
        return Double.longBitsToDouble(this.getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        // The 32 raw bits read by getInt are reinterpreted as a float in the same way.
        return Float.intBitsToFloat(this.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        if (MemoryHelper.unaligned) {
            // A boolean is stored as the byte 1 for true and 0 for false.
            MemoryHelper.putAlignedByte(target, offset, (byte)(value ? 1 : 0));
        } else {
            MemoryHelper.putUnalignedByte(target, offset, (byte)(value ? 1 : 0));
        }

    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        return MemoryHelper.unaligned ? MemoryHelper.getAlignedBoolean(target, offset) : MemoryHelper.getUnalignedBoolean(target, offset);
    }

    @Override
    public final byte getByte(Object target, long offset) {
        return MemoryHelper.unaligned ? MemoryHelper.getAlignedByte(target, offset) : MemoryHelper.getUnalignedByte(target, offset);
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        this.putLong(target, offset, Double.doubleToLongBits(value));
    }

    /**
     * The Unsafe instance is handed to MemoryAccessorBase unchanged.
     */
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }
}
