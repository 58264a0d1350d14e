/*
 * Value object that pairs a required asset id with a lens id. Equality, hashing and the string
 * form all use both fields.
 */
package com.belrorix.camerakit.internal;

public final class Processed extends AbstractIdentity {
    public final NonBlankString assetId;
    public final AbstractBase4 lensId;

    public Processed(NonBlankString assetId, AbstractBase4 lensId) {
        super(0);
        NullChecks2.checkNotNullParameter(assetId, "assetId");
        this.assetId = assetId;
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Processed)) {
            return false;
        }
        Processed processed = (Processed) obj;
        // Both fields are compared with null-tolerant equality.
        if (!NullChecks2.areEqual(this.assetId, processed.assetId)) {
            return false;
        }
        if (!NullChecks2.areEqual(this.lensId, processed.lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of the asset id's string value plus the lens id's hash.
        // Unlike equals, this dereferences lensId, so hashCode needs a non-null lensId.
        int hashCode = this.assetId.value.hashCode() * 31;
        return this.lensId.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "Processed(assetId=" + this.assetId + ", lensId=" + this.lensId + ")";
    }
}
