/*
 * Timed lens event recording which lens failed content validation and when, with value equality on
 * lens id and timestamp.
 */
package com.belrorix.camerakit.internal;

public final class LensContentValidationFailure extends TimedLensEvent {
    public final String lensId;
    public final long timestamp;

    @Override // com.belrorix.camerakit.internal.TimedLensEvent
    public long getTimestamp() {
        return this.timestamp;
    }

    public LensContentValidationFailure(long j, String str) {
        super(j);
        Intrinsics2.checkNotNullParameter(str, "lensId");
        // The timestamp goes both to the superclass through super(j) and into this field, and
        // getTimestamp returns this field.
        this.timestamp = j;
        this.lensId = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensContentValidationFailure)) {
            return false;
        }
        LensContentValidationFailure c = (LensContentValidationFailure) obj;
        // Two failures match only when both the lens id and the timestamp match, so repeated
        // failures of one lens at different times stay distinct.
        if (!Intrinsics2.areEqual(this.lensId, c.lensId) || this.timestamp != c.timestamp) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a lens id hash h and a timestamp t give h*31 + Long.hashCode(t).
        return Long.hashCode(this.timestamp) + (this.lensId.hashCode() * 31);
    }

    public final String toString() {
        return "LensContentValidationFailure(lensId=" + this.lensId + ", timestamp=" + this.timestamp + ')';
    }
}
