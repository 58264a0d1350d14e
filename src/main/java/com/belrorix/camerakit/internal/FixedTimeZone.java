/*
 * Time zone whose offset never changes: every instant and every local time map to the same
 * standardOffset, and isFixed reports true. It keeps an id, a display name returned as the name
 * key for any instant, and a separate savings value. Two zones are equal when id, savings and
 * standardOffset all match. The display name plays no part in equality or hashing.
 */
package com.belrorix.camerakit.internal;

public final class FixedTimeZone extends AbstractDateTimeZone {
    public final String displayName;
    public final int standardOffset;
    public final int savings;

    @Override
    public final String getNameKey(long instant) {
        return this.displayName;
    }

    @Override
    public final int getOffset(long instant) {
        return this.standardOffset;
    }

    @Override
    public final int getOffsetFromLocal(long instant) {
        return this.standardOffset;
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final int getStandardOffset(long instant) {
        return savings;
    }

    @Override
    public final long nextTransition(long instant) {
        // With no transitions, both the next and the previous transition return the given instant
        // unchanged.
        return instant;
    }

    @Override
    public final long previousTransition(long instant) {
        return instant;
    }

    public FixedTimeZone(int standardOffset, int savings, String id, String displayName) {
        super(id);
        this.displayName = displayName;
        this.standardOffset = standardOffset;
        this.savings = savings;
    }
 
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof FixedTimeZone) {
            FixedTimeZone zone = (FixedTimeZone) other;
            // The same three fields that feed hashCode decide equality, so equal zones always hash
            // alike.
            return this.id.equals(zone.id) && this.savings == zone.savings && this.standardOffset == zone.standardOffset;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For standardOffset 3600000 and savings 0, the hash is 31 * 3600000 + id.hashCode(), or
        // 111600000 plus the id hash, computed in int arithmetic that may wrap.
        return 31 * this.standardOffset + (37 * this.savings + this.id.hashCode());
    }
}
