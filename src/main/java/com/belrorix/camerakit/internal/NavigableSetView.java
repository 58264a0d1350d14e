/*
 * Navigable set view over the keys of a NavigableMap that belongs to a MultimapContents owner.
 * Each range view and the descending view wraps the matching view of the map in a new
 * NavigableSetView with the same owner, so changes made through any view reach the same backing
 * map. ceiling, floor, higher and lower return the map's keys directly. pollFirst and pollLast
 * remove through an iterator.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.SortedMap;
import java.util.SortedSet;

public final class NavigableSetView extends AbstractSetView implements NavigableSet {
    public final MultimapContents owner;

    public NavigableSetView(MultimapContents multimapContentsVar, NavigableMap navigableMap) {
        super(multimapContentsVar, navigableMap);
        owner = multimapContentsVar;
    }

    @Override
    public final NavigableMap getMap() {
        // The cast holds because the constructor only ever passes a NavigableMap to the base.
        return (NavigableMap) (SortedMap) map;
    }

    @Override
    public final NavigableSet headSet(Object obj, boolean inclusive) {
        return new NavigableSetView(owner, getMap().headMap(obj, inclusive));
    }

    @Override
    public final NavigableSet subSet(Object obj, boolean fromInclusive, Object obj2, boolean toInclusive) {
        return new NavigableSetView(owner, getMap().subMap(obj, fromInclusive, obj2, toInclusive));
    }

    @Override
    public final NavigableSet tailSet(Object obj, boolean inclusive) {
        return new NavigableSetView(owner, getMap().tailMap(obj, inclusive));
    }

    @Override
    public final SortedSet headSet(Object obj) {
        // Follows the SortedSet rule that the head bound is excluded.
        return headSet(obj, false);
    }

    @Override
    public final SortedSet subSet(Object obj, Object obj2) {
        // The low end is included and the high end excluded, e.g. subSet(2, 5) over 1..6 gives 2,
        // 3, 4.
        return subSet(obj, true, obj2, false);
    }

    @Override
    public final SortedSet tailSet(Object obj) {
        // The tail bound is included.
        return tailSet(obj, true);
    }

    @Override
    public final Object ceiling(Object obj) {
        return getMap().ceilingKey(obj);
    }

    @Override
    public final Iterator descendingIterator() {
        // Iterates the reversed view, so a remove through this iterator removes from the backing
        // map.
        return ((ReversibleSet) descendingSet()).iterator();
    }

    @Override
    public final NavigableSet descendingSet() {
        return new NavigableSetView(owner, getMap().descendingMap());
    }

    @Override
    public final Object floor(Object obj) {
        return getMap().floorKey(obj);
    }

    @Override
    public final Object higher(Object obj) {
        return getMap().higherKey(obj);
    }

    @Override
    public final Object lower(Object obj) {
        return getMap().lowerKey(obj);
    }

    @Override
    public final Object pollFirst() {
        // Takes and removes the first element through the view's own iterator; an empty set gives
        // null.
        RemovableIterator removableIterator = (RemovableIterator) iterator();
        if (removableIterator.hasNext()) {
            Object next = removableIterator.next();
            removableIterator.remove();
            return next;
        }
        return null;
    }

    @Override
    public final Object pollLast() {
        // Same as pollFirst but through the descending iterator, so it removes the largest
        // element.
        Iterator it = descendingIterator();
        if (it.hasNext()) {
            Object next = it.next();
            it.remove();
            return next;
        }
        return null;
    }
}
