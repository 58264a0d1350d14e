/*
 * Duration field that adds in a time zone's local time: it shifts the instant by the zone's
 * offset, lets the wrapped field do the addition, then shifts back. When fixed is set the original
 * offset is subtracted again; otherwise the offset is recomputed for the resulting local instant
 * through getOffset. Each shift checks for long overflow.
 */
package com.belrorix.camerakit.internal;

public final class ZoneOffsetDurationField extends DurationFieldBase {
    public final Timeline field;
    public final boolean fixed;
    public final AbstractDateTimeZone zone;

    public ZoneOffsetDurationField(Timeline field, AbstractDateTimeZone zone) {
        super(field.getType());
        // Unsupported fields are rejected with IllegalArgumentException.
        if (!field.isSupported()) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        // Decides once whether the original offset is reused when converting back.
        this.fixed = LenientCheck.useTimeArithmetic(field);
        this.zone = zone;
    }

    @Override
    public final long add(int value, long amount) {
        int offset1 = this.zone.getOffset(amount);
        long offset = offset1;
        long localInstant = amount + offset;
        // Same-sign operands with a different-sign sum mean the addition overflowed
        if ((amount ^ localInstant) < 0 && (amount ^ offset) >= 0) {
            throw new ArithmeticException("Adding time zone offset caused overflow");
        }
        long a2 = this.field.add(value, localInstant);
        // With fixed set and offset 3600000, a2 minus 3600000 is returned; otherwise the offset
        // valid at a2 is used, which can differ across a zone transition.
        return a2 - (this.fixed ? offset1 : getOffset(a2));
    }

    @Override
    public final long add(long minuend, long subtrahend) {
        int offset1 = this.zone.getOffset(minuend);
        long offset = offset1;
        long localInstant = minuend + offset;
        if ((minuend ^ localInstant) < 0 && (minuend ^ offset) >= 0) {
            throw new ArithmeticException("Adding time zone offset caused overflow");
        }
        // Same steps as the int overload: minuend is shifted to local time and subtrahend goes to
        // the wrapped field unchanged.
        long b2 = this.field.add(localInstant, subtrahend);
        return b2 - (this.fixed ? offset1 : getOffset(b2));
    }

    @Override
    public final long getUnitMillis() {
        return this.field.getUnitMillis();
    }

    @Override
    public final boolean isPrecise() {
        // Without fixed, the result is precise only when the field is precise and the zone has a
        // fixed offset.
        return this.fixed ? this.field.isPrecise() : this.field.isPrecise() && this.zone.isFixed();
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o instanceof ZoneOffsetDurationField) {
            ZoneOffsetDurationField other = (ZoneOffsetDurationField) o;
            // Equal when both the wrapped field and the zone are equal; fixed is not compared.
            return !this.field.equals(other.field) || !this.zone.equals(other.zone) ? false : z;
        }
        return false;
    }

    public final int getOffset(long i) {
        // Offset for a local instant, to be subtracted from it.
        int offset = this.zone.getOffsetFromLocal(i);
        long j = offset;
        // Overflow when i and the offset differ in sign and i minus the offset flips sign; i =
        // Long.MIN_VALUE + 10 with offset 3600000 wraps positive and throws.
        if ((i - j ^ i) < 0 && (i ^ j) < 0) {
            throw new ArithmeticException("Subtracting time zone offset caused overflow");
        }
        return offset;
    }

    @Override
    public final int hashCode() {
        // Combines the same two parts that equals compares, so equal fields hash alike.
        return this.field.hashCode() ^ this.zone.hashCode();
    }
}
