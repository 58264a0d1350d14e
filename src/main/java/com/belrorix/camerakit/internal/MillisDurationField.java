/*
 * Singleton duration field whose unit is one millisecond. Adding to an instant is therefore plain
 * millisecond addition through FieldUtils.a, and comparisons order fields by unit length.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class MillisDurationField extends DurationField implements Serializable {
    public static final MillisDurationField INSTANCE = new MillisDurationField();

    @Override
    public final long add(long instant, long value) {
        return FieldUtils.a(instant, value);
    }

    @Override
    public final long a(int value, long instant) {
        // Same as add, with the int widened to long; note that this overload takes the value first
        // and the instant second.
        return FieldUtils.a(instant, (long) value);
    }

    @Override
    public final int compareTo(Object other) {
        // Orders by unit size: another 1 ms field compares as 0, a 1000 ms field gives -1, and
        // only a unit below 1 ms could give 1.
        long otherMillis = ((DurationField) other).getUnitMillis();
        boolean same;
        if (1L == otherMillis) {
            same = true;
        } else {
            same = false;
        }

        byte result;
        if (same) {
            result = 0;
        } else if (1L < otherMillis) {
            result = -1;
        } else {
            result = 1;
        }

        return result;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Equality depends only on the type, since every instance has the same 1 ms unit.
        if (other instanceof MillisDurationField) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final DurationFieldType getType() {
        return DurationFieldType.K;
    }

    @Override
    public final long getUnitMillis() {
        return 1L;
    }

    @Override
    public final int hashCode() {
        // Hashes to the unit length, 1, which fits type-only equality.
        return (int) 1L;
    }

    @Override
    public final boolean e() {
        return true;
    }

    @Override
    public final boolean h() {
        return true;
    }

    @Override
    public final String toString() {
        return "DurationField[millis]";
    }
}
