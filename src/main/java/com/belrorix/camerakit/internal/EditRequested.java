/*
 * Event that carries the stream controller of the media an edit was requested for.
 */
package com.belrorix.camerakit.internal;

public final class EditRequested extends EventBase {
    public final AbstractStreamController media;

    public EditRequested(AbstractStreamController abstractStreamController) {
        super(0);
        this.media = abstractStreamController;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality looks only at media, so two events holding equal controllers are equal.
        if (obj instanceof EditRequested) {
            return Intrinsics2.areEqual(this.media, ((EditRequested) obj).media);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses only media, which matches equals.
        return this.media.hashCode();
    }

    @Override
    public final String toString() {
        return "EditRequested(media=" + this.media + ")";
    }
}
