/*
 * Growable list of primitive longs: storage starts at 32 slots and doubles when full, for example
 * from 32 to 64 on the 33rd add.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class LongArrayList {

    public long[] values = new long[32];
    public int size;

    public LongArrayList() {
        this(0);
    }

    /**
     * The argument is not used; every instance starts with the same 32 slots.
     */
    public LongArrayList(int ignored) {
    }

    public final void add(long value) {
        if (size == values.length) {
            values = Arrays.copyOf(values, size * 2);
        }
        values[size++] = value;
    }

    public final long get(int index) {
        // Bounds come from size, not capacity, so slots beyond size are never returned.
        if (index >= 0 && index < size) {
            return values[index];
        }
        throw new IndexOutOfBoundsException("Invalid index " + index + ", size is " + size);
    }
}
