/*
 * Entry-set view over a NodeTree: clear, size and removal act on the tree itself, and an entry
 * counts as present only when the tree maps its key to an equal value.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class MapEntrySet extends AbstractSet {
    public final NodeTree map;

    public MapEntrySet(NodeTree pu) {
        super();
        this.map = pu;
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        boolean z = false;
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            MapNode findNode = null;
            MapNode candidate;
            // A null key never matches; a key the tree cannot compare makes findNode throw
            // ClassCastException, which is treated as not found rather than propagated.
            if (key != null) {
                try {
                    candidate = this.map.findNode(key, false);
                } catch (ClassCastException e) {
                    candidate = null;
                }
            } else {
                candidate = null;
            }
            if (candidate != null) {
                Object nodeValue = candidate.value;
                Object value = entry.getValue();
                // Values match by identity or equals, so a null value matches only a null node
                // value; with k mapped to 1, (k,1) is contained but (k,2) is not.
                if (nodeValue == value || nodeValue != null && nodeValue.equals(value)) {
                    findNode = candidate;
                }
            }
            if (findNode != null) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this);
    }

    @Override
    public final boolean remove(Object obj) {
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        MapNode findNode = null;
        MapNode candidate;
        if (key != null) {
            try {
                candidate = this.map.findNode(key, false);
            } catch (ClassCastException e) {
                candidate = null;
            }
        } else {
            candidate = null;
        }
        if (candidate != null) {
            Object nodeValue = candidate.value;
            Object value = entry.getValue();
            if (nodeValue == value || nodeValue != null && nodeValue.equals(value)) {
                findNode = candidate;
            }
        }
        // A key present with a different value is left in the tree and reported as not removed.
        if (findNode == null) {
            return false;
        }
        this.map.removeNode(findNode, true);
        return true;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
