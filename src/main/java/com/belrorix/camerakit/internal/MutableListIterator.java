/*
 * ListIterator over a NestedListWrapper that checks for concurrent modification before each
 * delegated call.
 */
package com.belrorix.camerakit.internal;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;

public final class MutableListIterator extends AbstractWrappedIterator implements ListIterator {
   public final NestedListWrapper list;

   public MutableListIterator(NestedListWrapper list) {
      super(list);
      this.list = list;
   }

   /**
    * Starts at the given index, using the wrapped list's own list iterator.
    */
   public MutableListIterator(NestedListWrapper list, int index) {
      super(list, list.getWrappedList().listIterator(index));
      this.list = list;
   }

   @Override
   public final void add(final Object object) {
      // Emptiness is captured before the add, because afterwards the list is never empty; this
      // lets onFirstElementAdded fire only on the change from empty to non-empty.
      final boolean empty = this.list.isEmpty();
      this.checkedIterator().add(object);
      // The root's counter is bumped so that other iterators over the same root detect this
      // structural change.
      this.list.root.modCount++;
      if (empty) {
         this.list.onFirstElementAdded();
      }

   }

   /**
    * Runs two checks: the parent's own comodification check, then a comparison of the parent's
    * modCount with the count this iterator expects.
    */
   public final ListIterator checkedIterator() {
      this.parent.checkForComodification();
      if (this.parent.modCount != this.expectedModCount) {
         throw new ConcurrentModificationException();
      }

      return (ListIterator)this.iterator;
   }

   @Override
   public final boolean hasPrevious() {
      return this.checkedIterator().hasPrevious();
   }

   @Override
   public final int nextIndex() {
      return this.checkedIterator().nextIndex();
   }

   @Override
   public final Object previous() {
      return this.checkedIterator().previous();
   }

   @Override
   public final int previousIndex() {
      return this.checkedIterator().previousIndex();
   }

   @Override
   public final void set(Object element) {
      this.checkedIterator().set(element);
   }
}
