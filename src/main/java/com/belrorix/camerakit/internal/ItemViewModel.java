/*
 * Immutable value holding an optional icon URI, a float position and a border-crop flag. Equality,
 * hash and string form cover all three fields.
 */
package com.belrorix.camerakit.internal;

public final class ItemViewModel {
    public final Uri2 iconUri;
    public final float position;
    public final boolean allowBorderCrop;

    public ItemViewModel(Uri2 iconUri, float position, boolean allowBorderCrop) {
        this.iconUri = iconUri;
        this.position = position;
        this.allowBorderCrop = allowBorderCrop;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ItemViewModel)) {
            return false;
        } else {
            ItemViewModel that = (ItemViewModel)other;
            if (!Intrinsics2.areEqual(this.iconUri, that.iconUri)) {
                return false;
            } else if (Float.compare(this.position, that.position) != 0) {
                return false;
            } else {
                boolean allowBorderCrop = this.allowBorderCrop;
                if (allowBorderCrop != that.allowBorderCrop) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        Uri2 iconUri = this.iconUri;
        // A null iconUri contributes 0, so two models without an icon start from the same hash.
        int hashCode = (iconUri == null ? 0 : iconUri.hashCode()) * 31;
        int hashCode2 = Hashing.combine(this.position, hashCode, 31);
        boolean allowBorderCrop = this.allowBorderCrop;
        // The flag adds 1 when true and 0 when false. For example, a hashCode2 of 62 gives 63 with
        // the flag set and 62 without it.
        return hashCode2 + (allowBorderCrop ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ItemViewModel(iconUri=");
        stringBuilder.append(this.iconUri);
        stringBuilder.append(", position=");
        stringBuilder.append(this.position);
        stringBuilder.append(", allowBorderCrop=");
        stringBuilder.append(this.allowBorderCrop);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
