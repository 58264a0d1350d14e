/*
 * State value carrying the id of a selected media item, compared and hashed by that id.
 */
package com.belrorix.camerakit.internal;

public final class MediaSelectedEvent extends AbstractStateValue {
    public final NonBlankString mediaId;

    public MediaSelectedEvent(final NonBlankString mediaId) {
        super(0);
        // hashCode dereferences mediaId, so the id must be non-null.
        this.mediaId = mediaId;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MediaSelectedEvent)) {
            return false;
        }
        final MediaSelectedEvent mediaSelectedEvent = (MediaSelectedEvent)o;
        if (!Intrinsics2.areEqual(this.mediaId, mediaSelectedEvent.mediaId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped string, which agrees with equals only while NonBlankString equality
        // is based on that same value.
        return this.mediaId.value.hashCode();
    }

    @Override
    public final String toString() {
        return "MediaSelected(mediaId=" + this.mediaId + ")";
    }
}
