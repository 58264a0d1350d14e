/*
 * Presents a wrapped date-time field in units of divisor, using floor division so that negative
 * values fall into the right group. The constructor derives the bounds from the wrapped field's
 * bounds with the same division. The get, set, add and rounding methods all convert to or from the
 * wrapped field by dividing or multiplying by divisor. The constructor hands the wrapped field to
 * the superclass, and the methods reach it through wrappedField.
 */
package com.belrorix.camerakit.internal;

/**
 * Wraps a date-time field and divides its values by 100.
 */
public final class CenturyDateTimeField extends DateTimeFieldBase {

    public final int divisor;
    public final ScaledDurationField divisibleDuration;
    public final int minValue;
    public final int maxValue;
    public final DurationField rangeDurationField;

    public CenturyDateTimeField(DateTimeFieldBase dateTimeField, DurationField rangeDurationField) {
        super(dateTimeField, DateTimeZone.UTC);
        divisor = 100;
        DurationField div = dateTimeField.getDurationField();
        if (div == null) {
            divisibleDuration = null;
        } else {
            // Stays null when the wrapped field has no duration field, and getDurationField then
            // returns null.
            divisibleDuration = new ScaledDurationField(div, DateTimeZone.UTC.getOffset());
        }
        this.rangeDurationField = rangeDurationField;

        int i = dateTimeField.getMinValue();
        if (i >= 0) {
            i /= divisor;
        } else {
            // Java's / truncates toward zero, so negatives are shifted to floor instead: -1 gives
            // (0/100)-1 = -1, -100 gives (-99/100)-1 = -1, and -101 gives (-100/100)-1 = -2.
            i = ((i + 1) / divisor) - 1;
        }
        minValue = i;

        i = dateTimeField.getMaxValue();
        if (i >= 0) {
            i /= divisor;
        } else {
            i = ((i + 1) / divisor) - 1;
        }
        maxValue = i;
    }

    @Override
    public final int get(long instant) {
        int value = wrappedField.get(instant);
        if (value >= 0) {
            return value / divisor;
        } else {
            return ((value + 1) / divisor) - 1;
        }
    }

    @Override
    public final long add(int value, long instant) {
        // One unit here is divisor units of the wrapped field, so add(1, t) moves the wrapped
        // value by 100.
        return wrappedField.add(value * divisor, instant);
    }

    @Override
    public final long set(int value, long instant) {
        // Rejects values outside the derived bounds before the wrapped field is touched.
        FieldUtils.verifyValueBounds(this, value, minValue, maxValue);
        int remainder = wrappedField.get(instant);
        if (remainder >= 0) {
            remainder = remainder % divisor;
        } else {
            // Maps a negative wrapped value to a remainder in 0..99 that matches the floor
            // division: -1 gives 99+0 = 99, so -1*100+99 = -1, and -100 gives 99+(-99) = 0, so
            // -1*100+0 = -100.
            remainder = (divisor - 1) + ((remainder + 1) % divisor);
        }
        // Keeps the position within the group, so setting 20 on a wrapped value of 1987 gives
        // 2087.
        return wrappedField.set(value * divisor + remainder, instant);
    }

    @Override
    public final DurationField getDurationField() {
        return divisibleDuration;
    }

    @Override
    public final int getMinValue() {
        return minValue;
    }

    @Override
    public final int getMaxValue() {
        return maxValue;
    }

    /**
     * Returns the range duration field given at construction, or the wrapped field's one if none was given.
     */
    @Override
    public final DurationField getRangeDurationField() {
        if (rangeDurationField != null) {
            return rangeDurationField;
        }
        return wrappedField.getRangeDurationField();
    }

    @Override
    public final long roundFloor(long time) {
        final int value = get(time);
        // Moves to the first wrapped value of the current group (1987 becomes 1900), then floors
        // the wrapped field as well.
        return wrappedField.roundFloor(wrappedField.set(value * divisor, time));
    }

    @Override
    public final long roundCeiling(final long time) {
        final long floor = roundFloor(time);
        if (floor == time) {
            return time;
        }
        // An instant already on a boundary is returned unchanged; any other instant goes to the
        // next group's floor.
        return add(1, floor);
    }
}
