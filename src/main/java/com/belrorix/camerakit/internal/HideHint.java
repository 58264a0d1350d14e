/*
 * Hint event carrying one filter id, which alone decides its equality, hash and text form.
 */
package com.belrorix.camerakit.internal;

public final class HideHint extends HintEvent {
    public final NonBlankString filterId;

    public HideHint(NonBlankString nonBlankString) {
        super(0);
        this.filterId = nonBlankString;
    }

    @Override // com.belrorix.camerakit.internal.HintEvent
    public final NonBlankString getFilterId() {
        return this.filterId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Instances of other HintEvent subclasses never equal a HideHint, even when they have the
        // same id.
        if (!(obj instanceof HideHint) || !Intrinsics2.areEqual(this.filterId, ((HideHint) obj).filterId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the id's wrapped value, so filterId must be non-null here.
        return this.filterId.value.hashCode();
    }

    public final String toString() {
        return "HideHint(filterId=" + this.filterId + ")";
    }
}
