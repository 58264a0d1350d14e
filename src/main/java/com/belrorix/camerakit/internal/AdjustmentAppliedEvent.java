/*
 * Immutable event recording that a named adjustment was applied, with an optional lens id and a
 * timestamp. The same timestamp goes to the superclass constructor, is kept in its own field and
 * is returned by a(). equals, hashCode and toString all use the same three fields: name, lensId
 * and timestamp.
 */
package com.belrorix.camerakit.internal;

public final class AdjustmentAppliedEvent extends TimestampedEvent {

    public final String name;

    public final String lensId;

    public final long timestamp;

    @Override
    public final long a() {
        return this.timestamp;
    }

    /**
     * name is checked against null under the parameter name "name", but lensId is not checked and
     * may be null.
     */
    public AdjustmentAppliedEvent(final long n, final String s, final String lensId) {
        super(n);
        Intrinsics2.checkNotNullParameter(s, "name");
        this.name = s;
        this.lensId = lensId;
        this.timestamp = n;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof AdjustmentAppliedEvent))
            return false;

        final AdjustmentAppliedEvent other = (AdjustmentAppliedEvent) obj;
        if (!Intrinsics2.areEqual(this.name, other.name))
            return false;

        if (!Intrinsics2.areEqual(this.lensId, other.lensId))
            return false;

        if (this.timestamp != other.timestamp)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        final int n = this.name.hashCode() * 31;
        final String lensId = this.lensId;
        // The fields are combined with the usual multiplier of 31, and a null lensId adds 0, so
        // equal events always hash alike.
        return ((n + ((lensId == null) ? 0 : lensId.hashCode())) * 31 + Long.hashCode(this.timestamp));
    }

    @Override
    public final String toString() {
        return ToStrings.appendValueAndClose(new StringBuilder("AdjustmentApplied(name=").append(this.name).append(", lensId=").append(this.lensId)
                .append(", timestamp="), this.timestamp, ')');
    }
}
