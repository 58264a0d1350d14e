/*
 * Immutable value holding a native log line's timestamp, level and message, with equality and
 * hashing over all three fields.
 */
package com.belrorix.camerakit.internal;

public final class NativeLogEntry {

    public final long timestamp;

    public final LogLevel2 level;

    public final String message;

    /**
     * Rejects a null level or message, so equals, hashCode and toString can use them without null
     * checks.
     */
    public NativeLogEntry(long timestamp, LogLevel2 level, String message) {
        NullChecks2.checkNotNullParameter(level, "level");
        NullChecks2.checkNotNullParameter(message, "message");
        this.timestamp = timestamp;
        this.level = level;
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeLogEntry)) {
            return false;
        }
        NativeLogEntry nativeLogEntry = (NativeLogEntry) obj;
        return this.timestamp == nativeLogEntry.timestamp
                && this.level == nativeLogEntry.level
                && NullChecks2.areEqual(this.message, nativeLogEntry.message);
    }

    @Override
    public final int hashCode() {
        // Equals (timestampHash * 31 + levelHash) * 31 + messageHash, so the order of fields
        // affects the result, as in the usual 31-multiplier pattern.
        return this.message.hashCode()
                + ((this.level.hashCode() + (Long.hashCode(this.timestamp) * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder =
                new StringBuilder("NativeLog(timestamp=")
                        .append(this.timestamp)
                        .append(", level=")
                        .append(this.level)
                        .append(", message=");
        // Gives NativeLog(timestamp=..., level=..., message=...), with StringHelper.finish
        // appending the message and the closing parenthesis.
        return StringHelper.finish(builder, this.message, ')');
    }
}
