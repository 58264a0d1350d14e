/*
 * Event value carrying the media id of an edit-button click; equality, hashing and toString are
 * all defined over that id alone.
 */
package com.belrorix.camerakit.internal;

public final class EditButtonClicked extends GpsProvider {

    public final NonBlankString mediaId;

    public EditButtonClicked(NonBlankString nonBlankString) {
        super(0);
        this.mediaId = nonBlankString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditButtonClicked)) {
            return false;
        }
        if (!Checks.areEqual(this.mediaId, ((EditButtonClicked) obj).mediaId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped string value rather than the NonBlankString object itself.
        return this.mediaId.value.hashCode();
    }

    @Override
    public final String toString() {
        return "EditButtonClicked(mediaId=" + this.mediaId + ')';
    }
}
