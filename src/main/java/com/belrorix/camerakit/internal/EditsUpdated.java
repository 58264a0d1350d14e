/*
 * Value event that carries a video's URI and its current edits. Both are required non-null, and
 * equality, hash and string form use exactly these two fields.
 */
package com.belrorix.camerakit.internal;

public final class EditsUpdated extends EditEvent {
    public final VideoEdits edits;
    public final Uri2 videoUri;

    public EditsUpdated(Uri2 videoUri, VideoEdits edits) {
        super(0);
        NullChecks2.checkParameterNotNull(videoUri, "videoUri");
        NullChecks2.checkParameterNotNull(edits, "edits");
        this.videoUri = videoUri;
        this.edits = edits;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditsUpdated)) {
            return false;
        }
        EditsUpdated editsUpdated = (EditsUpdated) obj;
        if (!NullChecks2.areEqual(videoUri, editsUpdated.videoUri)) {
            return false;
        }
        if (!NullChecks2.areEqual(edits, editsUpdated.edits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-based combination of the same two fields that equals compares; for example,
        // a URI hash of 2 and an edits hash of 5 give 2*31+5 = 67.
        return (videoUri.hashCode() * 31) + edits.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EditsUpdated(videoUri=");
        sb.append(videoUri);
        sb.append(", edits=");
        sb.append(edits);
        sb.append(')');
        return sb.toString();
    }
}
