/*
 * Comparator base whose descending() returns a ReverseOrdering wrapped around this comparator.
 */
package com.belrorix.camerakit.internal;

import java.util.Comparator;

public abstract class OrderedComparator implements Comparator {
    public OrderedComparator descending() {
        return new ReverseOrdering(this);
    }
}
