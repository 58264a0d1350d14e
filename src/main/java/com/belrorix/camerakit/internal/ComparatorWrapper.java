/*
 * Lifts any Comparator into an OrderedComparator so it gains descending(). compare, equals,
 * hashCode and toString all defer to the wrapped comparator, so two wrappers over equal
 * comparators are equal and hash alike.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Preconditions;
import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorWrapper extends OrderedComparator implements Serializable {

    public final Comparator delegate;

    public ComparatorWrapper(Comparator comparator) {
        // A null comparator fails here with NullPointerException rather than on the first compare.
        delegate = (Comparator) Preconditions.checkNotNull(comparator);
    }

    @Override
    public final int compare(Object a, Object b) {
        return delegate.compare(a, b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ComparatorWrapper) {
            ComparatorWrapper natural = (ComparatorWrapper) obj;
            return delegate.equals(natural.delegate);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public final String toString() {
        return delegate.toString();
    }
}
