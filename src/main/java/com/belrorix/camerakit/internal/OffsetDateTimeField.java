/*
 * Date-time field that reads as its wrapped field plus a fixed non-zero offset. get adds the
 * offset, while set checks the value against the shifted range and then subtracts it. Rounding,
 * leap checks and the duration field pass straight through.
 */
package com.belrorix.camerakit.internal;

public final class OffsetDateTimeField extends DateTimeFieldBase {

    public final int offset;
    public final int minValue;
    public final int maxValue;
    @Override
    public final int get(long instant) {
        return wrappedField.get(instant) + offset;
    }

    @Override
    public final long add(int input, long instant) {
        long newInstant = this.getDelegate().addTo(input, instant);
        // The result is checked against the shifted bounds after the addition, so a result outside
        // them goes to FieldUtils.checkBounds.
        FieldUtils.checkBounds(this, this.get(newInstant), this.minValue, this.maxValue);
        return newInstant;
    }

    @Override
    public final int getMaximumValue() {
        return maxValue;
    }

    @Override
    public final boolean isLeap(long instant) {
        return wrappedField.isLeap(instant);
    }

    @Override
    public final int getMinimumValue() {
        return minValue;
    }

    @Override
    public final long roundDown(long instant) {
        return this.wrappedField.roundDown(instant);
    }

    @Override
    public final long roundUp(long instant) {
        return this.wrappedField.roundUp(instant);
    }

    @Override
    public final long set(int value, long instant) {
        FieldUtils.checkBounds(this, value, this.minValue, this.maxValue);
        // With offset 1 over a wrapped range 0..59 the field spans 1..60, and set(60) stores 59 in
        // the wrapped field.
        value -= this.offset;
        return this.wrappedField.set(value, instant);
    }

    @Override
    public final DurationField getDurationField() {
        return wrappedField.getDurationField();
    }

    public OffsetDateTimeField(DateTimeFieldBase baseField, DateTimeZone timeZone, int offset) {
        super(baseField, timeZone);
        if (offset == 0) {
            throw new IllegalArgumentException("The offset cannot be zero");
        }
        this.offset = offset;
        // Each bound is the base bound shifted by the offset, falling back to the int limit when
        // the shifted value does not stay within it.
        if (Integer.MIN_VALUE < baseField.getMinimumValue() + offset) {
            minValue = baseField.getMinimumValue() + offset;
        } else {
            minValue = Integer.MIN_VALUE;
        }
        if (Integer.MAX_VALUE > baseField.getMaximumValue() + offset) {
            maxValue = baseField.getMaximumValue() + offset;
        } else {
            maxValue = Integer.MAX_VALUE;
        }

    }
}
