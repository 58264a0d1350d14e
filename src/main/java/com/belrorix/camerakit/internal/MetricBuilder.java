/*
 * Builds a metric description from a base and a flat list that alternates dimension keys and
 * values. addDimension appends to the very list passed in and returns the same builder for
 * chaining. Equality and hashing use both the base and the list.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Objects;

public final class MetricBuilder {

    public final MetricBase metricBase;
    public final ArrayList dimensions;

    public MetricBuilder(MetricBase metricBase, ArrayList dimensions) {
        Intrinsics2.checkNotNullParameter(metricBase, "metricBase");
        Intrinsics2.checkNotNullParameter(dimensions, "dimensions");
        this.metricBase = metricBase;
        // The list is stored as given, so the caller and this builder share it and see each
        // other's changes.
        this.dimensions = dimensions;
    }


    public final MetricBuilder addDimension(String key, String shortValue) {
        try {
            Intrinsics2.checkNotNullParameter(shortValue, "shortValue");
            // The size check runs before adding, so the list can grow to 14 entries. At size 12 a
            // seventh pair is accepted; at 14 the eighth throws MetricLimitException. The key is
            // not null-checked.
            if (this.dimensions.size() > 12) {
                throw new MetricLimitException();
            }
            this.dimensions.add(key);
            this.dimensions.add(shortValue);
            return this;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }

    }



    @Override
    public final boolean equals(Object obj) {
        boolean z = obj instanceof MetricBuilder;
        if (z && Intrinsics2.areEqual(this.metricBase, ((MetricBuilder) obj).metricBase) && Intrinsics2.areEqual(this.dimensions, ((MetricBuilder) obj).dimensions)) {
            return true;
        }
        return false;
    }



    @Override
    public final int hashCode() {
        return Objects.hash(new Object[]{this.metricBase, this.dimensions});
    }



    @Override
    public final String toString() {
        return this.metricBase + " with " + this.dimensions;
    }

    // Rethrows the original throwable unwrapped, so checked exceptions pass through undeclared.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
