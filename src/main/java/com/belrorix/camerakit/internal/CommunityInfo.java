/*
 * Immutable value describing a lens creator and its community flags, with field-by-field equality,
 * hashing and a readable toString. EMPTY is a default with null strings, AbsentValue.INSTANCE as
 * the user id and every flag false.
 */
package com.belrorix.camerakit.internal;

public final class CommunityInfo {
    public static final CommunityInfo EMPTY = new CommunityInfo(null, AbsentValue.INSTANCE, null, false, false, false);
    public final String creatorDisplayUserName;
    public final AbstractBase4 creatorUserId;
    public final boolean isCommunity;
    public final boolean isOfficialLensCreator;
    public final boolean isStudioPreview;
    public final String scannableData;

    /**
     * Only creatorUserId is null-checked; the display name and scannableData may be null. The
     * order is name, id, scannable data, then isCommunity, isOfficialLensCreator and
     * isStudioPreview.
     */
    public CommunityInfo(String str, AbstractBase4 abstractBase4, String str2, boolean z, boolean z2, boolean z3) {
        NullChecks2.checkNotNullParameter(abstractBase4, "creatorUserId");
        this.creatorDisplayUserName = str;
        this.creatorUserId = abstractBase4;
        this.scannableData = str2;
        this.isCommunity = z;
        this.isOfficialLensCreator = z2;
        this.isStudioPreview = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityInfo)) {
            return false;
        }
        CommunityInfo communityInfo = (CommunityInfo) obj;
        // All six fields must match; the strings and the id are compared through areEqual, so two
        // null strings count as equal.
        if (!NullChecks2.areEqual(this.creatorDisplayUserName, communityInfo.creatorDisplayUserName) || !NullChecks2.areEqual(this.creatorUserId, communityInfo.creatorUserId) || !NullChecks2.areEqual(this.scannableData, communityInfo.scannableData) || this.isCommunity != communityInfo.isCommunity || this.isOfficialLensCreator != communityInfo.isOfficialLensCreator || this.isStudioPreview != communityInfo.isStudioPreview) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.creatorDisplayUserName;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        int hashCode = this.creatorUserId.hashCode();
        String str2 = this.scannableData;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        // Uses the usual 31-multiplier hash, with a null string counting as 0 and each boolean
        // adding 1 or 0. When only the id hash h is non-zero, this line gives 31h, and the next
        // two steps each multiply by 31, so the result is 29791h.
        int i3 = (((i * 31) + hashCode) * 31) + i2;
        boolean z = this.isCommunity;
        int i5 = (i3 + (z ? 1 : 0)) * 31;
        boolean z2 = this.isOfficialLensCreator;
        int i6 = (i5 + (z2 ? 1 : 0)) * 31;
        boolean z3 = this.isStudioPreview;
        return i6 + (z3 ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "CommunityInfo(creatorDisplayUserName=" + this.creatorDisplayUserName + ", creatorUserId=" + this.creatorUserId + ", scannableData=" + this.scannableData + ", isCommunity=" + this.isCommunity + ", isOfficialLensCreator=" + this.isOfficialLensCreator + ", isStudioPreview=" + this.isStudioPreview + ')';
    }
}
