/*
 * Value event for an exception, holding a type, an optional lens id, an optional reason and a
 * timestamp. equals, hashCode and toString are all built from these four fields.
 */
package com.belrorix.camerakit.internal;

public final class ExceptionEvent extends TimestampedEvent {
    public final String lensId;
    public final String reason;
    public final long timestamp;
    public final String type;

    public ExceptionEvent(long j, String str, String str2, String str3) {
        super(j);
        this.type = str;
        this.lensId = str2;
        this.reason = str3;
        // The timestamp is stored here as well as in the superclass; getTimestamp reads this copy.
        this.timestamp = j;
    }

    @Override
    public final long getTimestamp() {
        return this.timestamp;
    }

    @Override
    public final int hashCode() {
        // Hash order is type, lensId, reason, timestamp, with each step multiplied by 31. A null
        // lens id or reason counts as 0, and type is assumed to be non-null.
        int iHashCode = ((this.type.hashCode() * 31) + (this.lensId == null ? 0 : this.lensId.hashCode())) * 31;
        String str = this.reason;
        return ((iHashCode + (str != null ? str.hashCode() : 0)) * 31) + Long.hashCode(this.timestamp);
    }

    @Override
    public final String toString() {
        return "Exception(type=" + this.type + ", lensId=" + this.lensId + ", reason=" + this.reason + ", timestamp=" + this.timestamp + ')';
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExceptionEvent)) {
            return false;
        }
        ExceptionEvent exceptionEvent = (ExceptionEvent) obj;
        // Uses null-aware equality, so two events with a null lens id or null reason can still be
        // equal.
        if (!Intrinsics2.areEqual(this.type, exceptionEvent.type) || !Intrinsics2.areEqual(this.lensId, exceptionEvent.lensId) || !Intrinsics2.areEqual(this.reason, exceptionEvent.reason) || this.timestamp != exceptionEvent.timestamp) {
            return false;
        }
        return true;
    }
}
