/*
 * Comparison chain step whose compareWith, compareInts, compareLongs, compareBooleans and
 * compareBooleansReversed all return this same object, so once a chain reaches it, later
 * comparisons are ignored and signum reports the stored size.
 */
package com.belrorix.camerakit.internal;

public final class FixedSizeSelector extends ComparatorBase {
   public final int size;

   @Override
   public final ComparatorBase compareWith(Object left, Object right, OrderedComparator comparator) {
      return this;
   }

   /**
    * Returns the value given at construction regardless of what was compared; built with -1, it
    * reports -1.
    */
   @Override
   public final int signum() {
      int value = this.size;
      return value;
   }

   @Override
   public final ComparatorBase compareInts(int left, int right) {
      return this;
   }

   @Override
   public final ComparatorBase compareLongs(long left, long right) {
      return this;
   }

   @Override
   public final ComparatorBase compareBooleans(boolean left, boolean right) {
      return this;
   }

   @Override
   public final ComparatorBase compareBooleansReversed(boolean left, boolean right) {
      return this;
   }

   public FixedSizeSelector(int size) {
      super(0);
      this.size = size;
   }
}
