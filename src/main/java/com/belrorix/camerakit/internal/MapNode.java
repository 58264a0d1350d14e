/*
 * Map entry node that is linked both into a tree, through parent, left, right and height, and into
 * a circular doubly linked list, through next and prev. Equality and hashing follow the Map.Entry
 * contract over key and value.
 */
package com.belrorix.camerakit.internal;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public final Object key;
    public MapNode parent;
    public MapNode left;
    public MapNode right;
    public MapNode next;
    public MapNode prev;
    public int height;
    public Object value;

    /**
     * Header node: it has no key and is linked to itself, so an empty list is the header alone;
     * its height stays 0.
     */
    public MapNode() {
        this.key = null;
        this.next = this;
        this.prev = this;
    }

    /**
     * Creates a node of height 1 and splices it between prev and next. For example, with prev the
     * header and next node A, header-A becomes header-new-A.
     */
    public MapNode(MapNode parent, Object key, MapNode next, MapNode prev) {
        this.parent = parent;
        this.key = key;
        this.height = 1;
        this.next = next;
        this.prev = prev;
        prev.next = this;
        next.prev = this;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.key;
        if (obj2 == null ? entry.getKey() != null : !obj2.equals(entry.getKey())) {
            return false;
        }
        Object obj3 = this.value;
        Object value2 = entry.getValue();
        return obj3 == null ? value2 == null : obj3.equals(value2);
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * Key hash XOR value hash, with null counting as 0: a key hash of 6 and a value hash of 3 give
     * 5.
     */
    public final int hashCode() {
        Object obj = this.key;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        return hashCode ^ i;
    }

    public final Object setValue(Object obj) {
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    public final String toString() {
        return this.key + "=" + this.value;
    }
}
