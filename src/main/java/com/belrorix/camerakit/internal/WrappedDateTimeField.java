/*
 * Shifts a wrapped field so that 0 reads as q(), one more than the wrapped field's q(), and t() is
 * fixed at 1. a maps 0 to q(), and j maps q() back to 0 after FieldChecks.b is given the bounds 1
 * and q(); the remaining methods delegate unchanged. Example: with an inner q() of 23, an inner
 * reading of 0 becomes 24, j(24, t) stores 0, and j(5, t) passes 5 through.
 */
package com.belrorix.camerakit.internal;

public final class WrappedDateTimeField extends DateTimeFieldBase {
    public WrappedDateTimeField(CyclicDateTimeField cyclicDateTimeField, DateTimeZone dateTimeZone) {
        super(cyclicDateTimeField, dateTimeZone);
    }

    @Override
    public final int a(long j) {
        int a = this.b.a(j);
        return a == 0 ? q() : a;
    }

    @Override
    public final long c(int i, long j) {
        return this.b.c(i, j);
    }

    @Override
    public final long j(int i, long j) {
        int q = q();
        FieldChecks.b(this, i, 1, q);
        int i2 = i == q ? 0 : i;
        return this.b.j(i2, j);
    }

    @Override
    public final Timeline l() {
        return this.b.l();
    }

    @Override
    public final int q() {
        return this.b.q() + 1;
    }

    @Override
    public final boolean s(long j) {
        return this.b.s(j);
    }

    @Override
    public final int t() {
        return 1;
    }

    @Override
    public final long u(long j) {
        return this.b.u(j);
    }

    @Override
    public final long v(long j) {
        return this.b.v(j);
    }
}
