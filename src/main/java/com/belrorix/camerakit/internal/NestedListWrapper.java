/*
 * Presents one key's value list inside a multimap as a List. Each mutation changes root.totalSize
 * by the change in length and keeps the key registered with the map: addToMap runs when the list
 * goes from empty to non-empty, and removeIfEmpty runs after a removal. Most reads call
 * refreshIfEmpty first. subList returns another wrapper over the same key that shares the
 * top-level ancestor.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public class NestedListWrapper extends AbstractNestedCollection implements List {

  public final MultimapContents root;

  public NestedListWrapper(MultimapContents root, Object key, List delegateList, AbstractNestedCollection parent) {
    super(root, key, delegateList, parent);
    this.root = root;
  }

  public final List getWrappedList() {
    return (List) delegate;
  }

  @Override
  public final void add(int index, Object element) {
    refreshIfEmpty();
    // Sampled before the insert, so the change from empty to non-empty can be detected.
    boolean wasEmpty = this.delegate.isEmpty();
    getWrappedList().add(index, element);
    root.totalSize++;
    if (wasEmpty) {
      addToMap();
    }
  }

  @Override
  public final boolean addAll(int index, Collection c) {
    int oldSize;
    // An empty collection returns false early and leaves totalSize and the map untouched.
    if (c.isEmpty()) {
      return false;
    }
    oldSize = size();
    boolean changed = getWrappedList().addAll(index, c);
    if (changed) {
      int newSize = delegate.size();
      // Grows the total by the actual change in length: a list of 2 that gains 3 elements adds 3.
      root.totalSize += newSize - oldSize;
      if (oldSize == 0) {
        addToMap();
      }
    }
    return changed;
  }

  @Override
  public final Object get(int index) {
    refreshIfEmpty();
    return getWrappedList().get(index);
  }

  @Override
  public final int indexOf(Object o) {
    refreshIfEmpty();
    return getWrappedList().indexOf(o);
  }

  @Override
  public final int lastIndexOf(Object o) {
    refreshIfEmpty();
    return getWrappedList().lastIndexOf(o);
  }

  @Override
  public final ListIterator listIterator() {
    refreshIfEmpty();
    return new MutableListIterator(this);
  }

  @Override
  public final ListIterator listIterator(int index) {
    refreshIfEmpty();
    return new MutableListIterator(this, index);
  }

  @Override
  public final Object remove(int index) {
    refreshIfEmpty();
    Object o = getWrappedList().remove(index);
    root.totalSize--;
    removeIfEmpty();
    return o;
  }

  @Override
  public final Object set(int index, Object element) {
    refreshIfEmpty();
    // Replacing an element keeps the length, so neither totalSize nor the map changes.
    return getWrappedList().set(index, element);
  }

  @Override
  public final List subList(int fromIndex, int toIndex) {
    refreshIfEmpty();
    MultimapContents multimap = this.root;
    Object obj = this.key;
    List subList = getWrappedList().subList(fromIndex, toIndex);
    // Nested sublists point at the outermost wrapper, not at the list they were cut from.
    AbstractNestedCollection abstractNestedCollection = this.ancestor;
    if (abstractNestedCollection == null) {
      abstractNestedCollection = this;
    }
    if (subList instanceof RandomAccess) {
      return new RandomAccessList(multimap, obj, subList, abstractNestedCollection);
    }
    return new NestedListWrapper(multimap, obj, subList, abstractNestedCollection);
  }
}
