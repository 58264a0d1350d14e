/*
 * Event value carrying the item whose edit button was clicked. Equality, hash and string form all
 * derive from that item alone.
 */
package com.belrorix.camerakit.internal;

public final class EditButtonClickedEvent extends BaseEvent {
    public final EditableItem item;

    public EditButtonClickedEvent(EditableItem item) {
        super(0);
        // Rejecting a null item here lets hashCode call item.hashCode without a null check.
        Intrinsics2.checkNotNullParameter(item, "item");
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof EditButtonClickedEvent)) {
            return false;
        } else {
            EditButtonClickedEvent that = (EditButtonClickedEvent)other;
            return Intrinsics2.areEqual(this.item, that.item);
        }
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "EditButtonClicked(item=" + this.item + ")";
    }
}
