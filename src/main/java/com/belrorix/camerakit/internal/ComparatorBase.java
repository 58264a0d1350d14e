/*
 * Abstract chain of comparisons: every compare method returns another ComparatorBase, so calls can
 * be strung together before signum is read. LESS and GREATER are shared FixedSizeSelector
 * instances built with -1 and 1. DEFAULT_COMPARATOR is a shared ComparisonOrdering.
 */
package com.belrorix.camerakit.internal;

public abstract class ComparatorBase {
    public static final ComparisonOrdering DEFAULT_COMPARATOR = new ComparisonOrdering();
    public static final FixedSizeSelector LESS = new FixedSizeSelector(-1);
    public static final FixedSizeSelector GREATER = new FixedSizeSelector(1);

    public ComparatorBase(int ignored) {
        this();
    }

    public ComparatorBase() {}

    public abstract int signum();

    public abstract ComparatorBase compareInts(int left, int right);

    public abstract ComparatorBase compareLongs(long left, long right);

    public abstract ComparatorBase compareWith(Object left, Object right, OrderedComparator2 comparator);

    public abstract ComparatorBase compareBooleans(boolean left, boolean right);

    public abstract ComparatorBase compareBooleansReversed(boolean left, boolean right);
}
