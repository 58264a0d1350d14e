/*
 * Iterates over an owner's map whose values are collections, returning each entry wrapped by the
 * owner and remembering that entry's collection. remove deletes the current entry, subtracts its
 * collection's size from the multimap's running total, and empties the collection, which keeps the
 * total equal to the sum of the remaining collections.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public final class CollectionMapIterator implements Iterator {
    public final MapOwner owner;
    public final Iterator entryIterator;
    public Collection currentValues;

    public CollectionMapIterator(MapOwner owner) {
        this.owner = owner;
        this.entryIterator = owner.map.entrySet().iterator();
    }

    @Override 
    public final boolean hasNext() {
        return this.entryIterator.hasNext();
    }

    @Override 
    public final Object next() {
        Map.Entry entry = (Map.Entry) this.entryIterator.next();
        this.currentValues = (Collection) entry.getValue();
        return this.owner.wrapEntry(entry);
    }

    @Override 
    public final void remove() {
        // Fails unless next has been called since the previous remove, because remove sets
        // currentValues back to null.
        Preconditions3.checkState("no calls to next() since the last call to remove()", this.currentValues != null);
        this.entryIterator.remove();
        // The size must be subtracted before clear, which would otherwise make it zero; for
        // example, removing an entry holding 3 values lowers totalSize by 3.
        this.owner.multimap.totalSize -= this.currentValues.size();
        this.currentValues.clear();
        this.currentValues = null;
    }
}
