/*
 * Value object that names a deactivation by its tag; equality, hashing and the Deactivate(tag=...)
 * text all depend on the tag alone.
 */
package com.belrorix.camerakit.internal;

public final class DeactivateRequest extends AbstractHolderBase {

    public final String tag;

    public DeactivateRequest(String str) {
        super(0);
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof DeactivateRequest)) {
            return false;
        }

        if (!Intrinsics2.areEqual(this.tag, ((DeactivateRequest) obj).tag)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this dereferences the tag, so hashing requires a non-null tag.
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return StringAppender.appendChar(new StringBuilder("Deactivate(tag="), this.tag, ')');
    }
}
