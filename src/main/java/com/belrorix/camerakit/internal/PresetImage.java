/*
 * Value object for a preset image, holding an id, full and thumbnail URIs, and an integer index,
 * each exposed through an overridden getter. Equality compares all four fields. hashCode folds the
 * same four with the multiply-by-31 scheme, using the id's value string for the id.
 */
package com.belrorix.camerakit.internal;

public final class PresetImage extends AbstractStreamController {
    public final NonBlankString id;
    public final int index;
    public final Uri2 thumbnailUri;
    public final Uri2 uri;

    public PresetImage(NonBlankString id, Uri2 uri, Uri2 thumbnailUri, int index) {
        super(0);
        // Both URIs are checked before any field is assigned; id and index are stored as given.
        NullChecks2.h(uri, "uri");
        NullChecks2.h(thumbnailUri, "thumbnailUri");
        this.id = id;
        this.uri = uri;
        this.thumbnailUri = thumbnailUri;
        this.index = index;
    }

    @Override
    public final NonBlankString getId() {
        return this.id;
    }

    @Override
    public final Uri2 getThumbnailUri() {
        return this.thumbnailUri;
    }

    @Override
    public final Uri2 getUri() {
        return this.uri;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PresetImage)) {
            return false;
        } else {
            PresetImage other = (PresetImage) o;
            // Fields are compared in order and the method returns at the first mismatch; index is
            // compared last with ==.
            if (!NullChecks2.e(this.id, other.id)) {
                return false;
            } else if (!NullChecks2.e(this.uri, other.uri)) {
                return false;
            } else if (!NullChecks2.e(this.thumbnailUri, other.thumbnailUri)) {
                return false;
            } else {
                return this.index == other.index;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Example: with id value hash h, uri hash u, thumbnail hash t and index i, the result is
        // ((h*31 + u)*31 + t)*31 + i, computed in int arithmetic that can wrap.
        int hash = this.id.value.hashCode() * 31;
        int withUri = (this.uri.hashCode() + hash) * 31;
        int withThumbnail = (this.thumbnailUri.hashCode() + withUri) * 31;
        return Integer.hashCode(this.index) + withThumbnail;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder()).append("PresetImage(id=").append(this.id).append(", uri=").append(this.uri).append(", thumbnailUri=").append(this.thumbnailUri).append(", index=");
        // StringBuilderUtils.a appends the index and the closing parenthesis to finish the string.
        return StringBuilderUtils.a(builder, this.index, ')');
    }
}
