/*
 * Entry-set view over a multimap-backed MapOwner. size, contains and iteration read the owner's
 * submap, while clear, remove and the bulk operations change the owner's backing map. remove drops
 * the whole collection stored under an entry's key and subtracts its size from the multimap's
 * running total. removeAll and retainAll first try the inherited versions and fall back to
 * key-based work only when those throw UnsupportedOperationException.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapEntrySetView extends AbstractMapSet {
    public final MapOwner backingMap;

    public MapEntrySetView(MapOwner map) {
        this.backingMap = map;
    }

    public final int backingSize() {
        return backingMap.submap.size();
    }

    public final boolean removeAllEntries(Collection c) {
        try {
            Objects.requireNonNull(c);
            return super.removeAll(c);
        } catch (UnsupportedOperationException e) {
            return ListCounter.removeAll(this, c.iterator());
        }
    }

    public final boolean retainAllEntries(Collection c) {
        try {
            Objects.requireNonNull(c);
            return super.retainAll(c);
        } catch (UnsupportedOperationException e) {
            // Retain through the key set, keeping the keys of the entries present here
            int capacity = c.size();
            // Sizes the key set for c.size() entries at load factor 0.75. Sizes below 3 get one
            // extra slot (2 becomes 3), sizes below 2^30 become size/0.75 + 1 (12 becomes 17), and
            // larger sizes are capped at Integer.MAX_VALUE.
            if (capacity < 3) {
                ArgumentChecks.checkNonnegative(capacity, "expectedSize");
                capacity++;
            } else if (capacity < 1073741824) {
                capacity = (int) (capacity / 0.75F + 1.0F);
            } else {
                capacity = Integer.MAX_VALUE;
            }
            HashSet keys = new HashSet<>(capacity);
            for (Object o : c) {
                // Only objects that are entries of this view reach the Map.Entry cast. Their keys
                // then decide what retainAll on the key set keeps.
                if (contains(o)) {
                    keys.add(((Map.Entry) o).getKey());
                }
            }
            return backingMap.keySet().retainAll(keys);
        }
    }

    @Override
    public final void clear() {
        backingMap.clear();
    }

    @Override
    public final boolean contains(Object o) {
        Collection entries = backingMap.submap.entrySet();
        Objects.requireNonNull(entries);
        boolean found = false;
        try {
            // A query that the entry set rejects with ClassCastException or NullPointerException
            // is reported as absent instead of propagating.
            found = entries.contains(o);
        } catch (ClassCastException | NullPointerException e) {
            // not a lookup this map supports
        }
        return found;
    }

    @Override
    public final boolean isEmpty() {
        return backingMap.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new CollectionMapIterator(backingMap);
    }

    @Override
    public final boolean remove(Object o) {
        // The contains check is what makes the cast to Map.Entry below safe for arbitrary
        // arguments.
        if (!contains(o)) {
            return false;
        } else {
            Map.Entry entry = (Map.Entry) o;
            MultimapContents multimap = backingMap.multimap;
            Object key = entry.getKey();
            Map map = multimap.map;
            Objects.requireNonNull(map);
            Object removed = null;
            try {
                // A key type the map rejects is treated like a missing key, which leaves removed
                // null.
                removed = map.remove(key);
            } catch (ClassCastException | NullPointerException e) {
                // not a lookup this map supports
            }
            Collection collection = (Collection) removed;
            // A missing key gives null and changes nothing. Otherwise the size is read before
            // clear, so three stored values lower totalSize by 3.
            if (collection != null) {
                int removedCount = collection.size();
                collection.clear();
                multimap.totalSize -= removedCount;
            }

            // Returns true whenever contains matched, even if no collection was stored under the
            // key.
            return true;
        }
    }

    @Override
    public final boolean removeAll(Collection c) {
        return removeAllEntries(c);
    }

    @Override
    public final boolean retainAll(Collection c) {
        return retainAllEntries(c);
    }

    @Override
    public final int size() {
        return backingSize();
    }
}
