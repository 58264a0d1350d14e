/*
 * Collection view over every value of a multimap-style holder. contains searches each key's value
 * collection through a lazily cached map view; iterator and size come from MultimapContents; clear
 * empties every value collection and resets the stored total.
 */
package com.belrorix.camerakit.internal;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

public final class MapValuesCollection extends AbstractCollection {
    public final MapHolder backingMap;

    public MapValuesCollection(SortedMapHolder sortedMapHolder) {
        this.backingMap = sortedMapHolder;
    }

    @Override
    public final boolean contains(Object obj) {
        // The same backingMap is cast to MapHolderImpl, SortedMapHolder and MultimapContents
        // across methods, so the object passed in must be all three.
        MapHolderImpl mapHolderImpl = (MapHolderImpl) this.backingMap;
        MapOwner collectionView = mapHolderImpl.cachedAsMap;
        // The map view is built once and cached on the holder, so later contains calls reuse it.
        if (collectionView == null) {
            collectionView = ((SortedMapHolder) mapHolderImpl).asMapView();
            mapHolderImpl.cachedAsMap = collectionView;
        }
        // Each map value is itself a collection; the loop returns true at the first one containing
        // obj and false when none do or the map is empty.
        Iterator it = ((Iterable) (ValuesView) collectionView.values()).iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            if (((Collection) it.next()).contains(obj)) {
                return true;
            }
        }
    }

    @Override
    public final Iterator iterator() {
        MultimapContents multimapContents = (MultimapContents) this.backingMap;
        return new MultimapValueIterator(multimapContents);
    }

    @Override
    public final int size() {
        // Size is the stored running total, not a recount, so it is right only while the holder
        // keeps totalSize up to date.
        return ((MultimapContents) this.backingMap).totalSize;
    }

    @Override
    public final void clear() {
        MultimapContents multimapContents = (MultimapContents) this.backingMap;
        // Each value collection is cleared before the map itself, so references to those
        // collections held elsewhere also see them emptied.
        Iterator it = multimapContents.map.values().iterator();
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        multimapContents.map.clear();
        multimapContents.totalSize = 0;
    }
}
