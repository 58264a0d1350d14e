/*
 * Factory that returns a new, empty, naturally ordered TreeSet on each create call.
 */
package com.belrorix.camerakit.internal;

import java.util.TreeSet;

public final class SortedSetSupplier implements Factory {
    @Override
    public final Object create() {
        return new TreeSet<>();
    }
}
