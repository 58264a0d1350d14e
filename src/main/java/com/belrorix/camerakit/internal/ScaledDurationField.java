/*
 * Duration field that passes add, addToValue and the unit size through to the wrapped
 * BaseDateField, and always reports itself as imprecise.
 */
package com.belrorix.camerakit.internal;

public final class ScaledDurationField extends DurationFieldBase {
    public final BaseDateField field;

    public ScaledDurationField(BaseDateField field, DurationKind durationKind) {
        super(durationKind);
        this.field = field;
    }

    @Override // com.belrorix.camerakit.internal.DurationFieldBase
    public final long add(long instant, long value) {
        return this.field.add(instant, value);
    }

    @Override // com.belrorix.camerakit.internal.DurationFieldBase
    public final long addToValue(int value, long instant) {
        // The int value comes before the instant here, the same order the wrapped field's
        // addToValue uses.
        return this.field.addToValue(value, instant);
    }

    @Override // com.belrorix.camerakit.internal.DurationFieldBase
    public final long getUnitMillis() {
        return this.field.unitMillis;
    }

    @Override // com.belrorix.camerakit.internal.DurationFieldBase
    public final boolean isPrecise() {
        return false;
    }
}
