/*
 * Value type holding one position index. Equality and hash code depend only on that position, so
 * two instances with the same position are interchangeable as map or set keys.
 */
package com.belrorix.camerakit.internal;

/**
 * Item centered alignment.
 */
public final class ItemCentered extends DefaultConstructible {

    public final int position;

    public ItemCentered(int position) {
        super(0);
        this.position = position;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ItemCentered)) {
            return false;
        }
        ItemCentered that = (ItemCentered) other;
        // Equality covers only the position; instances of other classes are never equal.
        return position == that.position;
    }

    @Override
    public final int hashCode() {
        // Built from the same single field as equals, which keeps the two consistent.
        return Integer.hashCode(position);
    }

    @Override
    public final String toString() {
        return StringBuilderUtils.appendField(
                new StringBuilder("ItemCentered(position="), position, ')');
    }
}
