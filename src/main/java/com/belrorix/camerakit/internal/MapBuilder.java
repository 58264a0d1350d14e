/*
 * Collects key-value pairs in one flat array, with each key stored next to its value, and grows
 * the array as entries are added. build passes the entry count and that array to
 * ImmutableKeyValueMap.create; slots past size * 2 are unused.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;

public final class MapBuilder {
    public Object[] entries;
    public int size;

    public final ImmutableKeyValueMap build() {
        return ImmutableKeyValueMap.create(this.size, this.entries);
    }

    public final void ensureCapacity(int minEntries) {
        // Keys and values are stored alternately, so each entry takes two slots.
        int required = minEntries * 2;
        Object[] current = this.entries;
        if (required > current.length) {
            int length = current.length;
            // A negative required count means minEntries * 2 overflowed, which ends in the
            // AssertionError below.
            if (required >= 0) {
                // Growth is about 1.5 times plus one. For length 4 and required 6 this gives 7.
                // For length 2 and required 8 it gives only 4, so the size jumps to
                // highestOneBit(7) << 1 = 8.
                int expanded = length + (length >> 1) + 1;
                if (expanded < required) {
                    expanded = Integer.highestOneBit(required - 1) << 1;
                }
                // An overflowed growth result is clamped to Integer.MAX_VALUE.
                int newCapacity = expanded < 0 ? Integer.MAX_VALUE : expanded;
                Object[] original = this.entries;
                Object[] copyOf = Arrays.copyOf(original, newCapacity);
                this.entries = copyOf;
                return;
            }
            throw new AssertionError("cannot store more than MAX_VALUE elements");
        }
    }

    public MapBuilder(int initialCapacity) {
        this.entries = new Object[(initialCapacity * 2)];
        this.size = 0;
    }

    public final MapBuilder put(Object key, Object value) {
        int currentSize = this.size;
        // Capacity grows before Checks.checkEntry runs, so a rejected entry can still enlarge the
        // array, but size stays unchanged.
        ensureCapacity(currentSize + 1);
        Checks.checkEntry(key, value);
        Object[] target = this.entries;
        int index = this.size;
        target[index * 2] = key;
        target[(index * 2) + 1] = value;
        this.size = index + 1;
        return this;
    }
}
