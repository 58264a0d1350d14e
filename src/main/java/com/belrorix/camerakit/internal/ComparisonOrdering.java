/*
 * Comparison step whose methods reduce a comparison to one of three ComparatorBase constants: LESS
 * for negative, GREATER for positive and ACTIVE for zero.
 */
package com.belrorix.camerakit.internal;

public final class ComparisonOrdering extends ComparatorBase {
    public static ComparatorBase fromComparison(int i) {
        // For example, compareInts(3, 7) yields -1 and so LESS, while equal values yield 0 and so
        // ACTIVE.
        return i < 0 ? ComparatorBase.LESS : i > 0 ? ComparatorBase.GREATER : ComparatorBase.ACTIVE;
    }

    @Override
    public final ComparatorBase compareBooleans(boolean left, boolean right) {
        return fromComparison(BooleanUtils.compare(left, right));
    }

    @Override
    public final ComparatorBase compareBooleansReversed(boolean left, boolean right) {
        // The arguments are swapped, so the boolean order is reversed relative to compareBooleans.
        return fromComparison(BooleanUtils.compare(right, left));
    }

    @Override
    public final ComparatorBase compareInts(int thisInt, int thatInt) {
        return fromComparison(thisInt < thatInt ? -1 : thisInt > thatInt ? 1 : 0);
    }

    @Override
    public final ComparatorBase compareLongs(long thisLong, long thatLong) {
        return fromComparison(thisLong < thatLong ? -1 : thisLong > thatLong ? 1 : 0);
    }

    public ComparisonOrdering() {
        super(0);
    }

    @Override
    public final int signum() {
        // This ordering reports 0 whatever was compared before.
        return 0;
    }

    @Override
    public final ComparatorBase compareWith(Object left, Object right, OrderedComparator2 comparator) {
        return fromComparison(comparator.compare(left, right));
    }
}
