/*
 * Immutable log record of level, tag, message and timestamp, with value equality over all four.
 * The timestamp is also passed to TimestampedBase, and getTimestamp returns the copy kept here.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

public final class LogEntry2 extends TimestampedBase {

    public final LogLevel level;
    public final String tag;
    public final String message;
    public final long timestamp;

    public LogEntry2(LogLevel level, String tag, String message, long timestamp) {
        super(timestamp);
        Intrinsics.checkNotNullParameter(level, "level");
        // The tag is not checked and may be null; the level and message must be non-null.
        Intrinsics.checkNotNullParameter(message, "message");
        this.level = level;
        this.tag = tag;
        this.message = message;
        this.timestamp = timestamp;
    }

    @Override // com.belrorix.camerakit.internal.TimestampedBase
    public final long getTimestamp() {
        return this.timestamp;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LogEntry2)) {
            return false;
        }
        LogEntry2 other = (LogEntry2) obj;
        if (this.level != other.level) {
            return false;
        }
        // areEqual is null-safe, so two entries with null tags match on that field.
        if (!Intrinsics.areEqual(this.tag, other.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        return this.timestamp == other.timestamp;
    }

    public final int hashCode() {
        int hashCode = this.level.hashCode() * 31;
        // Combines the same four fields that equals compares, so equal entries produce equal hash
        // codes.
        return Long.hashCode(this.timestamp) + HashUtils.accumulate(this.message, HashUtils.accumulate(this.tag, hashCode, 31), 31);
    }

    public final String toString() {
        // Renders as Log(level=…, tag=…, message=…, timestamp=…).
        return StringBuilders.appendAndClose(new StringBuilder("Log(level=").append(this.level).append(", tag=").append(this.tag)
                .append(", message=").append(this.message).append(", timestamp="), this.timestamp, ')');
    }
}
