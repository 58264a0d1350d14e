package com.belrorix.camerakit.internal;

public final class LensInfo extends AbstractInitialState {

    public final NonBlankString lensId;

    public final String resourceType;

    public final long memory;

    public final long size;

    public final long applyDelayNanos;

    public final long lastUpdatedTimestamp;

    public LensInfo(NonBlankString lensId, String resourceType, long memory, long size, long applyDelayNanos, long lastUpdatedTimestamp) {
        super(0);
        NullChecks2.checkNotNullParameter(lensId, "lensId");
        NullChecks2.checkNotNullParameter(resourceType, "resourceType");
        this.lensId = lensId;
        this.resourceType = resourceType;
        this.memory = memory;
        this.size = size;
        this.applyDelayNanos = applyDelayNanos;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensInfo)) {
            return false;
        }
        LensInfo other = (LensInfo) obj;
        if (!NullChecks2.areEqual(this.lensId, other.lensId) || !NullChecks2.areEqual(this.resourceType, other.resourceType) || this.memory != other.memory || this.size != other.size || this.applyDelayNanos != other.applyDelayNanos || this.lastUpdatedTimestamp != other.lastUpdatedTimestamp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i = this.lensId.value.hashCode() * 31;
        int d = HashCombiner.combine(this.resourceType, i, 31);
        int d1 = LongHashCombiner.combine(this.memory, d, 31);
        int d2 = LongHashCombiner.combine(this.size, d1, 31);
        int d3 = LongHashCombiner.combine(this.applyDelayNanos, d2, 31);
        return Long.hashCode(this.lastUpdatedTimestamp) + d3;
    }

    @Override
    public String toString() {
        return ToStringLongHelper.finish(new StringBuilder("LensInfo(lensId=").append(this.lensId).append(", resourceType=").append(this.resourceType)
                .append(", memory=").append(this.memory).append(", size=").append(this.size).append(", applyDelayNanos=").append(this.applyDelayNanos)
                .append(", lastUpdatedTimestamp="), this.lastUpdatedTimestamp, ')');
    }
}
