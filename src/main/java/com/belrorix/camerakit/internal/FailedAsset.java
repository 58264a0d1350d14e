/*
 * Asset load state for a failed asset, holding a required asset id and an optional lens id, with
 * value equality over both.
 */
package com.belrorix.camerakit.internal;

public final class FailedAsset extends AssetLoadState {

    public final NonBlankString assetId;
    public final AbstractBase4 lensId;


    public FailedAsset(NonBlankString assetId, AbstractBase4 lensId) {
        super(0);
        NullChecks2.checkNotNullParam(assetId, "assetId");

        this.assetId = assetId;
        this.lensId = lensId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedAsset)) {
            return false;
        }
        FailedAsset other2 = (FailedAsset) other;
        return NullChecks2.areEqual(this.assetId, other2.assetId) && NullChecks2.areEqual(this.lensId, other2.lensId);
    }

    public int hashCode() {
        // The hash is the asset id's string value hash times 31, plus the lens id hash, with 0
        // used for a null lens id. This keeps it consistent with equals.
        return (this.lensId == null ? 0 : this.lensId.hashCode()) + (this.assetId.value.hashCode() * 31);
    }

    public String toString() {
        // Renders as Failed(assetId=..., lensId=...) and prints null when there is no lens id.
        StringBuilder sb = new StringBuilder("Failed(assetId=");
        sb.append(this.assetId);
        sb.append(", lensId=");
        sb.append(this.lensId);
        sb.append(')');
        return sb.toString();
    }

}
