/*
 * Value object that carries a LensTag; equality, hash and string form all derive from that tag.
 */
package com.belrorix.camerakit.internal;

public final class SelectFirstLens extends AbstractTypedBase {
    public final LensTag tag;

    public SelectFirstLens(LensTag tag) {
        super(0);
        Intrinsics2.checkNotNullParameter(tag, "tag");
        this.tag = tag;
    }

    @Override 
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SelectFirstLens)) {
            return false;
        }
        SelectFirstLens other = (SelectFirstLens) o;
        // Compares tags with ==, so instances are equal only when they hold the same tag object,
        // which is consistent with hashCode because the same object always hashes the same.
        return this.tag == other.tag;
    }

    @Override 
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override 
    public final String toString() {
        return "SelectFirstLens(tag=" + this.tag + ")";
    }
}
