package com.belrorix.camerakit.internal;

import java.util.NoSuchElementException;

/**
 * Iterator over exactly one value.
 */
public final class SingleValueIterator extends ReadOnlyIterator {
   public boolean consumed;
   public final Object value;

   public SingleValueIterator(Object value) {
      this.value = value;
   }

   @Override
   public final boolean hasNext() {
      return !this.consumed;
   }

   @Override
   public final Object next() {
      // The first next returns the value, even if it is null, and marks it consumed; any later
      // call throws NoSuchElementException.
      if (!this.hasNext()) {
         throw new NoSuchElementException();
      } else {
         this.consumed = true;
         return this.value;
      }
   }
}
