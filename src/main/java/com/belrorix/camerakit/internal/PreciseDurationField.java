/*
 * Base for date-time fields whose unit is a fixed number of milliseconds taken from a precise
 * duration field. Setting a value, the remainder and floor rounding are plain arithmetic on that
 * unit, and the minimum value is zero.
 */
package com.belrorix.camerakit.internal;

public abstract class PreciseDurationField extends DateTimeFieldBase {
    public final DurationField durationField;
    public final long unitMillis;

    /**
     * Rejects an imprecise field, and also a unit below one millisecond, which would make the
     * modulo arithmetic below divide by zero or lose meaning.
     */
    public PreciseDurationField(DateTimeZone dateTimeZone, DurationField durationField2) {
        super(dateTimeZone);
        if (durationField2.isPrecise()) {
            long millis = durationField2.getMillisPerUnit();
            this.unitMillis = millis;
            if (millis < 1) {
                throw new IllegalArgumentException("The unit milliseconds must be at least 1");
            }
            this.durationField = durationField2;
            return;
        }
        throw new IllegalArgumentException("Unit duration field must be precise");
    }

    public int getMaximumValue(int value, long instant) {
        return getMaximumValueAt(instant);
    }

    public final long getUnitMillis() {
        return this.unitMillis;
    }


    @Override
    public final DurationField getDurationField() {
        return this.durationField;
    }

    @Override
    public long set(int value, long instant) {
        // After the bounds check the instant shifts by whole units. With a unit of 1000, a current
        // value of 5 and a new value of 8, it moves forward 3000 ms.
        FieldUtils.verifyValueBounds(this, value, getMinimumValue(), getMaximumValue(value, instant));
        return ((long) (value - get(instant))) * this.unitMillis + instant;
    }

    @Override
    public int getMinimumValue() {
        return 0;
    }

    @Override
    public long remainder(long instant) {
        // Java's % keeps the sign of the dividend, so negative instants are shifted. For -1 with a
        // unit of 1000, (0 % 1000) + 999 gives 999.
        if (instant >= 0) {
            return instant % this.unitMillis;
        }
        return ((instant + 1) % this.unitMillis) + (this.unitMillis - 1);
    }

    @Override
    public long roundFloor(long instant) {
        if (instant >= 0) {
            return instant - (instant % this.unitMillis);
        }
        // For -1 with a unit of 1000 this gives 0 - 0 - 1000 = -1000, so floor plus remainder
        // gives back the instant.
        return (instant + 1) - ((instant + 1) % this.unitMillis) - this.unitMillis;
    }
}
