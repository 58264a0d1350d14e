/*
 * Immutable timed event recording a lens id, its view time in seconds and a timestamp, with
 * equality and hashing over all three fields.
 */
package com.belrorix.camerakit.internal;

public final class LensSpinEvent extends TimedEvent {
    public final String lensId;
    public final double viewTimeSeconds;
    /**
     * Stored here as well as passed to the TimedEvent constructor; getTimestamp returns this copy.
     */
    public final long timestamp;

    public LensSpinEvent(final String lensId, final double viewTimeSeconds, final long timestamp) {
        super(timestamp);
        // A null lens id is rejected before any field is set.
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.viewTimeSeconds = viewTimeSeconds;
        this.timestamp = timestamp;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LensSpinEvent)) {
            return false;
        }
        final LensSpinEvent lensSpinEvent = (LensSpinEvent)o;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        return Intrinsics2.areEqual(this.lensId, lensSpinEvent.lensId) &&
                Double.compare(viewTimeSeconds, lensSpinEvent.viewTimeSeconds) == 0 &&
                timestamp == lensSpinEvent.timestamp;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        // Hash mixes every field used by equals, so equal events always hash alike.
        return Long.hashCode(this.timestamp) +
                HashUtil.combineHash(this.viewTimeSeconds, this.lensId.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as LensSpin(lensId=a, viewTimeSeconds=1.5, timestamp=42), with finish
        // appending the timestamp and the closing parenthesis.
        return StringBuilders.finish(new StringBuilder("LensSpin(lensId=").append(this.lensId).append(", viewTimeSeconds=").append(this.viewTimeSeconds)
                .append(", timestamp="), this.timestamp, ')');
    }
}
