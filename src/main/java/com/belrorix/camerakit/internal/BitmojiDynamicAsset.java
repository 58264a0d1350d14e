/*
 * Marks a Bitmoji dynamic asset of a given LensType, with equality and hashing that ignore that
 * type.
 */
package com.belrorix.camerakit.internal;

public final class BitmojiDynamicAsset extends AbstractZeroArg {
    public final LensType assetType;

    public BitmojiDynamicAsset(LensType assetType) {
        super(0);
        Intrinsics2.checkNotNullParameter(assetType, "assetType");
        this.assetType = assetType;
    }

    /**
     * Every BitmojiDynamicAsset equals every other, so assetType never affects equality or the
     * constant hash 1.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof BitmojiDynamicAsset;
    }

    @Override
    public final int hashCode() {
        return 1;
    }

    @Override
    public final String toString() {
        return "BitmojiDynamicAsset";
    }
}
