/*
 * Immutable event recording that a named property took a new value, optionally for a lens, at a
 * timestamp. The constructor rejects a null name, key or value but accepts a null lensId. equals,
 * hashCode and toString all cover the same five fields, so equal events hash alike.
 */
package com.belrorix.camerakit.internal;

public final class AdjustmentChangedEvent extends TimestampedEvent {
    public final String name;
    public final String lensId;
    public final String propertyKey;
    public final String propertyValue;
    /**
     * Kept here as well as passed to the superclass constructor; getTimestamp returns this copy.
     */
    public final long timestamp;

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    public AdjustmentChangedEvent(String name, String lensId, String propertyKey, String propertyValue, long timestamp) {
        super(timestamp);
        NullChecks2.checkNotNullParameter(name, "name");
        NullChecks2.checkNotNullParameter(propertyKey, "propertyKey");
        NullChecks2.checkNotNullParameter(propertyValue, "propertyValue");

        this.name = name;
        this.lensId = lensId;
        this.propertyKey = propertyKey;
        this.propertyValue = propertyValue;
        this.timestamp = timestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AdjustmentChangedEvent)) return false;
        AdjustmentChangedEvent other = (AdjustmentChangedEvent) obj;
        if (!NullChecks2.areEqual(name, other.name)) return false;
        if (!NullChecks2.areEqual(lensId, other.lensId)) return false;
        if (!NullChecks2.areEqual(propertyKey, other.propertyKey)) return false;
        if (!NullChecks2.areEqual(propertyValue, other.propertyValue)) return false;
        if (timestamp != other.timestamp) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from name's hash times 31, adds lensId's hash (0 when null) and multiplies by 31,
        // then folds propertyKey and propertyValue through HashCombiner and adds the timestamp's
        // hash last.
        int hashCode = name.hashCode() * 31;
        String str = lensId;
        return Long.hashCode(timestamp) + HashCombiner.combineHash(propertyValue, HashCombiner.combineHash(propertyKey, (hashCode + (str == null ? 0 : str.hashCode())) * 31, 31), 31);
    }

    @Override
    public String toString() {
        // The label reads AdjustmentChanged, not the class name.
        return TimestampAppender.appendLong(new StringBuilder("AdjustmentChanged(name=").append(name).append(", lensId=").append(lensId).append(", propertyKey=")
                .append(propertyKey).append(", propertyValue=").append(propertyValue).append(", timestamp="), timestamp, ')');
    }
}
