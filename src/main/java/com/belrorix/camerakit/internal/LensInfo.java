package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value describing a lens: its id, resource type, memory, size, apply delay in
 * nanoseconds and last update timestamp. equals, hashCode and toString all cover the same six
 * fields, so instances with equal fields behave as the same map key.
 */
public final class LensInfo extends AbstractInitialState {

    public final NonBlankString lensId;

    public final String resourceType;

    public final long memory;

    public final long size;

    public final long applyDelayNanos;

    public final long lastUpdatedTimestamp;

    public LensInfo(NonBlankString lensId, String resourceType, long memory, long size, long applyDelayNanos, long lastUpdatedTimestamp) {
        super(0);
        // The id and resource type must be non-null; the numeric fields accept any value,
        // including negatives.
        Intrinsics.checkNotNullParameter(lensId, "lensId");
        Intrinsics.checkNotNullParameter(resourceType, "resourceType");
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
        // Equal only when all six fields match; the id and type use null-safe equality, the longs
        // use ==.
        if (!Intrinsics.areEqual(this.lensId, other.lensId) || !Intrinsics.areEqual(this.resourceType, other.resourceType) || this.memory != other.memory || this.size != other.size || this.applyDelayNanos != other.applyDelayNanos || this.lastUpdatedTimestamp != other.lastUpdatedTimestamp) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // 31-multiplier chain: the id's string hash is scaled by 31, then resourceType, memory,
        // size and applyDelayNanos are folded in through HashUtils with 31, and the timestamp's
        // hash is added last without scaling.
        int i = this.lensId.value.hashCode() * 31;
        int d = HashUtils.accumulate(this.resourceType, i, 31);
        int d1 = HashUtils.combineHash(this.memory, d, 31);
        int d2 = HashUtils.combineHash(this.size, d1, 31);
        int d3 = HashUtils.combineHash(this.applyDelayNanos, d2, 31);
        return Long.hashCode(this.lastUpdatedTimestamp) + d3;
    }

    @Override
    public String toString() {
        // Produces LensInfo(lensId=..., resourceType=..., memory=..., size=...,
        // applyDelayNanos=..., lastUpdatedTimestamp=...), with the timestamp and closing
        // parenthesis appended by StringBuilders.
        return StringBuilders.appendAndClose(new StringBuilder("LensInfo(lensId=").append(this.lensId).append(", resourceType=").append(this.resourceType)
                .append(", memory=").append(this.memory).append(", size=").append(this.size).append(", applyDelayNanos=").append(this.applyDelayNanos)
                .append(", lastUpdatedTimestamp="), this.lastUpdatedTimestamp, ')');
    }
}
