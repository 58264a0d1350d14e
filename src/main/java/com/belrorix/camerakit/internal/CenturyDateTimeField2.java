package com.belrorix.camerakit.internal;

/**
 * Field that returns the remainder of the wrapped field's value divided by the divisor.
 */
public final class CenturyDateTimeField2 extends DateTimeFieldBase {
    public final int divisor;
    public final Timeline durationField;
    public final Timeline rangeField;

    public CenturyDateTimeField2(CenturyDateTimeField century,
                                 Timeline durationField,
                                 DateTimeZone timeZone) {
        super(century.getType(), timeZone);
        this.divisor = century.divisor;
        this.durationField = durationField;
        // The range field is the wrapped century field's duration field.
        this.rangeField = century.durationField;
    }

    @Override
    public final Timeline getDurationField() {
        return durationField;
    }

    /**
     * Set the value of the specified time instant.
     *
     * @param value value of the field
     * @param instant the time instant in millis to update.
     * @return the updated time instant
     */
    @Override
    public final long set(int value, long instant) {
        // Keeps the wrapped value's quotient and swaps in the new remainder. With divisor 100,
        // wrapped 1987 and value 5, the result is 19 * 100 + 5 = 1905.
        FieldUtils.verifyValueBounds(this, value, 0, divisor - 1);
        int wrapped = field.get(instant);
        int quotient;
        if (wrapped >= 0) {
            quotient = wrapped / divisor;
        } else {
            // Shifting by one makes negative values round toward negative infinity. -1 becomes 0
            // with quotient -1, and -101 becomes -100 with quotient -2.
            wrapped++;
            quotient = wrapped / divisor - 1;
        }
        return field.set(quotient * divisor + value, instant);
    }

    @Override
    public final int getMaximumValue() {
        return divisor - 1;
    }

    @Override
    public final int getMinimumValue() {
        return 0;
    }

    @Override
    public final long roundFloor(long instant) {
        return field.roundFloor(instant);
    }

    @Override
    public final long roundCeiling(long instant) {
        return field.roundCeiling(instant);
    }

    @Override
    public final Timeline getRangeField() {
        return rangeField;
    }

    public CenturyDateTimeField2(CenturyDateTimeField century, DateTimeZone timeZone) {
        this(century, century.getType().getDurationField(), timeZone);
    }

    public CenturyDateTimeField2(BaseField wrappedField, Timeline rangeField) {
        super(wrappedField, DateTimeZone.YEAR_OF_CENTURY);
        this.rangeField = rangeField;
        this.durationField = wrappedField.getDurationField();
        // This constructor fixes the divisor at 100, so values run from 0 to 99.
        this.divisor = 100;
    }

    /**
     * Get the value of the specified time instant.
     *
     * @param instant the time instant in millis to query.
     * @return the remainder of the wrapped value divided by the divisor
     */
    @Override
    public final int get(long instant) {
        int wrapped = field.get(instant);
        int divisor = this.divisor;
        if (wrapped >= 0) {
            return wrapped % divisor;
        }
        // This keeps results in 0..divisor-1 for negative values. With divisor 100, -1 gives 0 +
        // 99 = 99 and -100 gives -99 + 99 = 0.
        wrapped++;
        return wrapped % divisor + (divisor - 1);
    }
}
