/*
 * Lens action holding a lens id and a list of preset images, both null-checked at construction.
 * Equality and hashing cover both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class Videos extends LensAction {

    public final NonBlankString lensId;
    public final List presetImages;

    public Videos(NonBlankString nonBlankString, List list) {
        super(0);
        NullChecks2.checkNotNullParameter(nonBlankString, "lensId");
        NullChecks2.checkNotNullParameter(list, "presetImages");
        this.lensId = nonBlankString;
        // The caller's list is stored as is, so later changes to that list show through
        // getPresetImages.
        this.presetImages = list;
    }

    @Override // com.belrorix.camerakit.internal.LensAction
    public final NonBlankString getLensId() {
        return this.lensId;
    }

    @Override // com.belrorix.camerakit.internal.LensAction
    public final List getPresetImages() {
        return this.presetImages;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Videos)) {
            return false;
        }
        Videos videos = (Videos) obj;
        if (!NullChecks2.areEqual(this.lensId, videos.lensId)) {
            return false;
        }
        if (!NullChecks2.areEqual(this.presetImages, videos.presetImages)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Hashes the id's value string, with 0 added before multiplying by 31: id hash 4 and list
        // hash 1 give 125.
        return this.presetImages.hashCode() + ((this.lensId.value.hashCode() + 0) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The closing parenthesis is passed as the suffix after the list's text, giving
        // Videos(lensId=..., presetImages=...).
        return ListToStringHelper.appendWithSuffix(new StringBuilder("Videos(lensId=").append(this.lensId).append(", presetImages="), this.presetImages, ')');
    }
}
