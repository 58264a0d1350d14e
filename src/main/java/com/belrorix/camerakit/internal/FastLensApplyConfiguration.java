/*
 * Immutable settings that decide when a lens is applied during dragging and fling gestures, and
 * whether the first lens is applied early once an intersection threshold is passed. The
 * no-argument constructor behind DEFAULT turns every flag off and sets the delay to 0, the fling
 * factor to 1.0 and the threshold to 0.1F. equals, hashCode and toString each cover all nine
 * fields. Two configurations built from the same values therefore compare equal and hash alike.
 */
package com.belrorix.camerakit.internal;

public final class FastLensApplyConfiguration {
    public static final FastLensApplyConfiguration DEFAULT = new FastLensApplyConfiguration();

    public final boolean applyLensOnDraggingGesture;
    /**
     * Delay in milliseconds before a lens is applied while dragging; 0 in DEFAULT.
     */
    public final long applyLensOnDraggingDelayMs;
    public final boolean applyPrioritizedLensOnDraggingWithoutDelay;
    public final boolean skipNonPrioritizedLensOnDragging;
    public final boolean applyLensOnFlingGesture;
    /**
     * Factor for fling velocity; 1.0 in DEFAULT, the value that leaves a velocity unchanged when
     * multiplied.
     */
    public final double flingVelocityFactor;
    public final boolean centerItemOnFlingGesture;
    public final boolean fastApplyFirstLensWithThreshold;
    /**
     * Intersection threshold for the early first-lens apply; 0.1F in DEFAULT.
     */
    public final float fastApplyFirstLensIntersectionThresholdPercent;

    public FastLensApplyConfiguration() {
        // Arguments follow the field order: flag, delay, three flags, fling factor, two flags,
        // threshold.
        this(false, 0L, false, false, false, 1.0, false, false, 0.1F);
    }

    public FastLensApplyConfiguration(boolean applyLensOnDraggingGesture, long applyLensOnDraggingDelayMs, boolean applyPrioritizedLensOnDraggingWithoutDelay,
            boolean skipNonPrioritizedLensOnDragging, boolean applyLensOnFlingGesture, double flingVelocityFactor, boolean centerItemOnFlingGesture,
            boolean fastApplyFirstLensWithThreshold, float fastApplyFirstLensIntersectionThresholdPercent) {
        this.applyLensOnDraggingGesture = applyLensOnDraggingGesture;
        this.applyLensOnDraggingDelayMs = applyLensOnDraggingDelayMs;
        this.applyPrioritizedLensOnDraggingWithoutDelay = applyPrioritizedLensOnDraggingWithoutDelay;
        this.skipNonPrioritizedLensOnDragging = skipNonPrioritizedLensOnDragging;
        this.applyLensOnFlingGesture = applyLensOnFlingGesture;
        this.flingVelocityFactor = flingVelocityFactor;
        this.centerItemOnFlingGesture = centerItemOnFlingGesture;
        this.fastApplyFirstLensWithThreshold = fastApplyFirstLensWithThreshold;
        this.fastApplyFirstLensIntersectionThresholdPercent = fastApplyFirstLensIntersectionThresholdPercent;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FastLensApplyConfiguration)) return false;
        FastLensApplyConfiguration other = (FastLensApplyConfiguration) obj;
        if (applyLensOnDraggingGesture != other.applyLensOnDraggingGesture) return false;
        if (applyLensOnDraggingDelayMs != other.applyLensOnDraggingDelayMs) return false;
        if (applyPrioritizedLensOnDraggingWithoutDelay != other.applyPrioritizedLensOnDraggingWithoutDelay) return false;
        if (skipNonPrioritizedLensOnDragging != other.skipNonPrioritizedLensOnDragging) return false;
        if (applyLensOnFlingGesture != other.applyLensOnFlingGesture) return false;
        // Double.compare and Float.compare treat NaN as equal to itself and tell 0.0 from -0.0.
        // This keeps equals consistent with the Double- and Float-based hashes used in hashCode.
        if (Double.compare(flingVelocityFactor, other.flingVelocityFactor) != 0) return false;
        if (centerItemOnFlingGesture != other.centerItemOnFlingGesture) return false;
        if (fastApplyFirstLensWithThreshold != other.fastApplyFirstLensWithThreshold) return false;
        if (Float.compare(fastApplyFirstLensIntersectionThresholdPercent, other.fastApplyFirstLensIntersectionThresholdPercent) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Each boolean contributes 1 or 0, and the running value is multiplied by 31 before the
        // next field goes in. The long and the double are folded through LongHash and DoubleHash,
        // and the float's hash is added last without a multiply. For DEFAULT the first step gives
        // 0 * 31 = 0.
        int hashCode = (applyLensOnDraggingGesture ? 1 : 0);
        int hashCode2 = hashCode * 31;
        // hashCode2 and hashCode4 alternate as the running total, so the order of these
        // assignments matters.
        int hashCode4 = LongHash.combineHash(applyLensOnDraggingDelayMs, hashCode2, 31);
        hashCode = (applyPrioritizedLensOnDraggingWithoutDelay ? 1 : 0);
        hashCode2 = (hashCode4 + hashCode) * 31;
        hashCode = (skipNonPrioritizedLensOnDragging ? 1 : 0);
        hashCode4 = (hashCode2 + hashCode) * 31;
        hashCode = (applyLensOnFlingGesture ? 1 : 0);
        hashCode2 = (hashCode4 + hashCode) * 31;
        hashCode4 = DoubleHash.combineHash(flingVelocityFactor, hashCode2, 31);
        hashCode = (centerItemOnFlingGesture ? 1 : 0);
        hashCode2 = (hashCode4 + hashCode) * 31;
        hashCode = (fastApplyFirstLensWithThreshold ? 1 : 0);
        hashCode4 = (hashCode2 + hashCode) * 31;
        int hashCode3 = Float.hashCode(fastApplyFirstLensIntersectionThresholdPercent);
        return hashCode4 + hashCode3;
    }

    @Override
    public String toString() {
        return "FastLensApplyConfiguration(applyLensOnDraggingGesture=" + applyLensOnDraggingGesture + ", applyLensOnDraggingDelayMs=" + applyLensOnDraggingDelayMs + 
                ", applyPrioritizedLensOnDraggingWithoutDelay=" + applyPrioritizedLensOnDraggingWithoutDelay + ", skipNonPrioritizedLensOnDragging=" + skipNonPrioritizedLensOnDragging + 
                ", applyLensOnFlingGesture=" + applyLensOnFlingGesture + ", flingVelocityFactor=" + flingVelocityFactor + ", centerItemOnFlingGesture=" + centerItemOnFlingGesture + 
                ", fastApplyFirstLensWithThreshold=" + fastApplyFirstLensWithThreshold + ", fastApplyFirstLensIntersectionThresholdPercent=" + fastApplyFirstLensIntersectionThresholdPercent + ")";
    }
}
