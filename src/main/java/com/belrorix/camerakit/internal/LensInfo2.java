/*
 * An immutable value holding a lens id, resource type, memory and size figures, apply delay,
 * update timestamp and parent view insets. withParentViewInsets returns a copy with new insets, or
 * this same instance when the insets are equal, so callers can detect an unchanged value by
 * identity. equals, hashCode and toString all cover the seven fields.
 */
package com.belrorix.camerakit.internal;

public final class LensInfo2 extends StateBase {

    public final NonBlankString lensId;

    public final String resourceType;

    public final long memory;

    public final long size;

    public final long applyDelayNanos;

    public final long lastUpdatedTimestamp;

    public final Margins parentViewInsets;

    public LensInfo2(NonBlankString lensId, String resourceType, long memory, long size, long applyDelayNanos, long lastUpdatedTimestamp, Margins parentViewInsets) {
        super(0);
        // Only the three reference fields are checked for null; the four longs cannot be null.
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        Intrinsics2.checkNotNullParameter(resourceType, "resourceType");
        Intrinsics2.checkNotNullParameter(parentViewInsets, "parentViewInsets");
        this.lensId = lensId;
        this.resourceType = resourceType;
        this.memory = memory;
        this.size = size;
        this.applyDelayNanos = applyDelayNanos;
        this.lastUpdatedTimestamp = lastUpdatedTimestamp;
        this.parentViewInsets = parentViewInsets;
    }

    @Override
    public final Object withParentViewInsets(Object value) {
        Margins insets = (Margins) value;
        Intrinsics2.checkNotNullParameter(insets, "value");
        LensInfo2 result;
        // Equal insets return this, so repeating an update with the same value allocates nothing.
        if (Intrinsics2.areEqual(this.parentViewInsets, insets) == false) {
            NonBlankString lensId = this.lensId;
            String resourceType = this.resourceType;
            long memory = this.memory;
            long size = this.size;
            long applyDelayNanos = this.applyDelayNanos;
            long lastUpdatedTimestamp = this.lastUpdatedTimestamp;
            result = new LensInfo2(
                    lensId,
                    resourceType,
                    memory,
                    size,
                    applyDelayNanos,
                    lastUpdatedTimestamp,
                    insets
            );
        } else {
            result = this;
        }
        return result;
    }

    @Override
    public final String toString() {
        return "LensInfo(lensId=" + this.lensId
                + ", resourceType=" + this.resourceType
                + ", memory=" + this.memory
                + ", size=" + this.size
                + ", applyDelayNanos=" + this.applyDelayNanos
                + ", lastUpdatedTimestamp=" + this.lastUpdatedTimestamp
                + ", parentViewInsets=" + this.parentViewInsets + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in this order: the lens id through its value string, resourceType,
        // memory, size, applyDelayNanos and lastUpdatedTimestamp. Each helper call uses 31 as the
        // multiplier.
        int result = this.lensId.value.hashCode();
        int result2 = HashUtils.combineHash(this.resourceType, result * 31, 31);
        result = LongHashUtils.combineHash(this.memory, result2, 31);
        result = LongHashUtils.combineHash(this.size, result, 31);
        result = LongHashUtils.combineHash(this.applyDelayNanos, result, 31);
        result = LongHashUtils.combineHash(this.lastUpdatedTimestamp, result, 31);
        // The insets hash is added last, without a further multiply.
        return this.parentViewInsets.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true before any field is compared.
        if (this != other) {
            boolean result;
            // Any other type, including null, falls through to false.
            if (other instanceof LensInfo2) {
                LensInfo2 that = (LensInfo2) other;
                // The longs are compared with ==, and the references through Intrinsics2.areEqual.
                // All seven fields must match.
                if (Intrinsics2.areEqual(this.lensId, that.lensId)
                        && Intrinsics2.areEqual(this.resourceType, that.resourceType)
                        && this.memory == that.memory
                        && this.size == that.size
                        && this.applyDelayNanos == that.applyDelayNanos
                        && this.lastUpdatedTimestamp == that.lastUpdatedTimestamp
                        && Intrinsics2.areEqual(this.parentViewInsets, that.parentViewInsets)) {
                    result = true;
                    return result;
                }
            }

            result = false;
            return result;
        } else {
            return true;
        }
    }
}
