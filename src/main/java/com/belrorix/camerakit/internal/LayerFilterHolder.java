/*
 * Value pair of a key and an optional filter applicator. Equality, hashing and the text form are
 * all built from both fields.
 */
package com.belrorix.camerakit.internal;

public final class LayerFilterHolder {
    public final Object key;
    public final FilterApplicator filterApplicator;

    public LayerFilterHolder(Object obj, FilterApplicator filterApplicator) {
        this.key = obj;
        this.filterApplicator = filterApplicator;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true. Otherwise both fields must match under
        // null-safe equality.
        if (this != obj) {
            if (!(obj instanceof LayerFilterHolder)) {
                return false;
            }
            LayerFilterHolder other = (LayerFilterHolder) obj;
            if (!Intrinsics.areEqual(this.key, other.key)) {
                return false;
            }
            return Intrinsics.areEqual(this.filterApplicator, other.filterApplicator);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The key is dereferenced directly and must be non-null. A null applicator contributes 0.
        // For example, key hash 2 and applicator hash 5 give 2*31+5 = 67.
        int hashCode = this.key.hashCode() * 31;
        FilterApplicator filterApplicator = this.filterApplicator;
        return hashCode + (filterApplicator == null ? 0 : filterApplicator.hashCode());
    }

    @Override
    public final String toString() {
        return "LayerFilterApplicatorHolder(key=" + this.key + ", filterApplicator=" + this.filterApplicator + ')';
    }
}
