/*
 * Event carrying the set of item ids whose icons loaded; equality, hash code and string form
 * depend only on that set.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public final class IconLoaded extends ItemEvent {
    public final Set itemIds;

    public IconLoaded(Set set) {
        super(0);
        // Rejecting a null set here lets hashCode call itemIds.hashCode without a null check.
        NullSafety.checkParameterNotNull(set, "itemIds");
        this.itemIds = set;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconLoaded)) {
            return false;
        }
        IconLoaded iconLoaded = (IconLoaded) obj;
        // Two events are equal when their sets hold the same ids, whatever Set implementation each
        // one uses.
        if (!NullSafety.areEqual(this.itemIds, iconLoaded.itemIds)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.itemIds.hashCode();
    }

    @Override
    public final String toString() {
        return "IconLoaded(itemIds=" + this.itemIds + ")";
    }
}
