/*
 * Precise duration field whose unit length in milliseconds is a fixed multiplier. Adding a count
 * of units converts it with that multiplier and adds the result through FieldUtils.safeAdd.
 */
package com.belrorix.camerakit.internal;

public final class MultipliedDurationField extends DateTimeField {
    public final long multiplier;

    @Override
    public final long getUnitMillis() {
        return multiplier;
    }

    @Override
    public final boolean isPrecise() {
        return true;
    }

    public MultipliedDurationField(DurationFieldType durationFieldType, long j) {
        super(durationFieldType);
        multiplier = j;
    }

    @Override
    public final long multiply(int i, long j) {
        // The int is widened to long before it is multiplied; for example, i = 3 with multiplier
        // 1000 adds 3000 to j.
        return FieldUtils.safeAdd(j, ((long) i) * multiplier);
    }

    /**
     * Returns j plus j2 units; for example, multiplier 1000, j = 5000 and j2 = 3 give 8000.
     */
    @Override
    public final long add(long j, long j2) {
        long j3 = multiplier;
        // A multiplier of 1 or a count of 1 needs no multiplication, and zero on either side gives
        // a product of 0.
        if (j3 != 1) {
            if (j2 != 1) {
                long j4 = 0;
                if (!(j2 == 0 || j3 == 0)) {
                    j4 = j2 * j3;
                    // Dividing recovers j2 only if the product did not wrap. For example,
                    // Long.MAX_VALUE * 2 wraps to -2, and -2 / 2 is -1, so it throws.
                    // Long.MIN_VALUE times -1 wraps to itself, so that case is checked separately.
                    if (j4 / j3 != j2 || ((j2 == Long.MIN_VALUE && j3 == -1) || (j3 == Long.MIN_VALUE && j2 == -1))) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("Multiplication overflows a long: ");
                        sb.append(j2);
                        sb.append(" * ");
                        sb.append(j3);
                        throw new ArithmeticException(sb.toString());
                    }
                }
                j2 = j4;
            } else {
                j2 = j3;
            }
        }
        return FieldUtils.safeAdd(j, j2);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj instanceof MultipliedDurationField) {
            MultipliedDurationField multipliedDurationField = (MultipliedDurationField) obj;
            // Two fields are equal only with the same field type instance and the same multiplier.
            if (fieldType != multipliedDurationField.fieldType || multiplier != multipliedDurationField.multiplier) {
                z = false;
            }
            return z;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = multiplier;
        // The long multiplier is folded into an int by XOR of its upper and lower halves, and the
        // field type's hash is added.
        return ((int) (j ^ (j >>> 32))) + fieldType.hashCode();
    }
}
