/*
 * Value event carrying a video Uri and its edits, both required non-null, with equality, hash and
 * text form built from both fields.
 */
package com.belrorix.camerakit.internal;

public final class ShowEditsEvent extends BaseShowEvent {
    public final Edits edits;
    public final Uri2 videoUri;

    public ShowEditsEvent(Uri2 uri, Edits edits) {
        super(0);
        NullChecks2.checkNotNullParameter(uri, "videoUri");
        NullChecks2.checkNotNullParameter(edits, "edits");
        this.videoUri = uri;
        this.edits = edits;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowEditsEvent)) {
            return false;
        }
        ShowEditsEvent showEdits = (ShowEditsEvent) obj;
        // The double negation with ^ true is a plain equality test, so events are equal when both
        // the uri and the edits are equal.
        return !NullChecks2.areEqual(this.videoUri, showEdits.videoUri) ^ true ? !NullChecks2.areEqual(this.edits, showEdits.edits) ^ true : false;
    }

    public int hashCode() {
        // For example, a uri hash of 2 and an edits hash of 5 give 2 * 31 + 5 = 67.
        return this.edits.hashCode() + this.videoUri.hashCode() * 31;
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Show(videoUri=");
        stringBuilder.append(this.videoUri);
        stringBuilder.append(", edits=");
        stringBuilder.append(this.edits);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
