/*
 * Records an item removed from a sequence together with its neighbours, where either neighbour may
 * be null.
 */
package com.belrorix.camerakit.internal;

public final class RemovedInfo {
    public final Item removed;
    public final Item prev;
    public final Item next;

    /**
     * removed must be non-null, since hashCode dereferences it, while prev and next may be null.
     */
    public RemovedInfo(Item item, Item item2, Item item3) {
        this.removed = item;
        this.prev = item2;
        this.next = item3;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RemovedInfo)) {
            return false;
        }
        RemovedInfo removedInfo = (RemovedInfo) obj;
        if (!Intrinsics2.areEqual(this.removed, removedInfo.removed) || !Intrinsics2.areEqual(this.prev, removedInfo.prev) || !Intrinsics2.areEqual(this.next, removedInfo.next)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.removed.hashCode() * 31;
        Item item = this.prev;
        // Null neighbours hash as 0; example: removed hash r, prev null and next hash n give (r*31
        // + 0)*31 + n.
        int hashCode2 = (hashCode + (item == null ? 0 : item.hashCode())) * 31;
        Item item2 = this.next;
        return hashCode2 + (item2 != null ? item2.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RemovedInfo(removed=");
        sb.append(this.removed);
        sb.append(", prev=");
        sb.append(this.prev);
        sb.append(", next=");
        sb.append(this.next);
        sb.append(')');
        return sb.toString();
    }
}
