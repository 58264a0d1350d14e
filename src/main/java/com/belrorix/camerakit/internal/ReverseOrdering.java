/*
 * Comparator that reverses a wrapped ordering by swapping the arguments to compare. Calling
 * descending on it returns the original ordering rather than building a new wrapper.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;
import com.google.common.base.Preconditions;

public final class ReverseOrdering extends OrderedComparator implements Serializable {
    public final OrderedComparator ordering;

    public ReverseOrdering(OrderedComparator forward) {
        this.ordering = (OrderedComparator) Preconditions.checkNotNull(forward);
    }

    @Override // com.belrorix.camerakit.internal.OrderedComparator
    public final OrderedComparator descending() {
        return this.ordering;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        // If the wrapped ordering puts 1 before 2, this puts 2 before 1.
        return this.ordering.compare(second, first);
    }

    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ReverseOrdering) {
            return this.ordering.equals(((ReverseOrdering) object).ordering);
        }
        return false;
    }

    public final int hashCode() {
        // Negates the wrapped hash, so a reversed ordering normally hashes differently from its
        // forward ordering.
        return -this.ordering.hashCode();
    }

    public final String toString() {
        return this.ordering + ".reverse()";
    }
}
