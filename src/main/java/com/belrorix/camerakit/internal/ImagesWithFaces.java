/*
 * LensAction value type that carries a lens id and its list of preset images; equality, hashing
 * and the text form are all derived from these two fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ImagesWithFaces extends LensAction {
    public final NonBlankString lensId;

    public final List presetImages;

    public ImagesWithFaces(NonBlankString nonBlankString, List list) {
        super(0);
        this.lensId = nonBlankString;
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

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImagesWithFaces)) {
            return false;
        }
        ImagesWithFaces imagesWithFaces = (ImagesWithFaces) obj;
        if (!Intrinsics2.areEqual(this.lensId, imagesWithFaces.lensId)) {
            return false;
        }
        // The lists are compared with equals, so two actions whose ids and lists are equal match
        // even when the list objects differ.
        return Intrinsics2.areEqual(this.presetImages, imagesWithFaces.presetImages);
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of the id's wrapped value, plus the list hash; for
        // example, an id hash of 2 and a list hash of 5 give 67.
        return this.presetImages.hashCode() + (this.lensId.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Yields ImagesWithFaces(lensId=…, presetImages=…), with the closing parenthesis added by
        // the helper.
        return StringBuilderHelper.appendWithSuffix(new StringBuilder("ImagesWithFaces(lensId=").append(this.lensId).append(", presetImages="), this.presetImages, ')');
    }
}
