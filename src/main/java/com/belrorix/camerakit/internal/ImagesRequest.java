/*
 * Value object for a lens action that carries a lens id and a list of preset images. Equality,
 * hashing and the text form are all built from both fields.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ImagesRequest extends LensAction {
    public final NonBlankString lensId;
    public final List presetImages;

    public ImagesRequest(NonBlankString nonBlankStringVar, List list) {
        super(0);
        NullChecks2.checkNotNullParameter(nonBlankStringVar, "lensId");
        NullChecks2.checkNotNullParameter(list, "presetImages");
        lensId = nonBlankStringVar;
        presetImages = list;
    }

    @Override
    public final NonBlankString getLensId() {
        return lensId;
    }

    @Override
    public final List getPresetImages() {
        return presetImages;
    }

    /**
     * Two requests are equal only when both the lens id and the image list are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this ==obj) {
            return true;
        }
        if (!(obj instanceof ImagesRequest)) {
            return false;
        }
        ImagesRequest imagesRequestVar = (ImagesRequest) obj;
        if (!NullChecks2.areEqual(lensId, imagesRequestVar.lensId)) {
            return false;
        }
        if (!NullChecks2.areEqual(presetImages, imagesRequestVar.presetImages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the lens id's inner string hash plus the list hash, so requests
        // that are equal hash alike.
        int i = lensId.value.hashCode() * 31;
        return presetImages.hashCode() + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Images(lensId=").append(lensId).append(", presetImages=");
        // The helper appends the image list and the closing ')' and yields the finished text.
        String sb2 = StringBuilderHelper.appendList(sb, presetImages, ')');
        return sb2;
    }
}
