/*
 * Keeps distinct non-null objects in an open-addressing table with linear probing; add is the only
 * operation, so nothing is removed. The public fields are the whole state and must stay
 * consistent.
 */
package com.belrorix.camerakit.internal;

public final class ObjectHashSet {
   public int size;
   public int mask;
   public int threshold;
   public Object[] table;

   public ObjectHashSet() {
      this(16, 0);
   }

   public ObjectHashSet(int capacity) {
      this(capacity, 0);
   }

   public ObjectHashSet(int capacity, int flags) {
      // Masking with length minus one only selects a slot if the length is a power of two; for the
      // default 16, mask is 15 and threshold 12.
      int tableSize = CapacityUtils.nextPowerOfTwo(capacity);
      this.mask = tableSize - 1;
      this.threshold = (int)(tableSize * 0.75F);
      this.table = new Object[tableSize];
   }

   /**
    * value must be non-null because its hashCode is called; adding an equal element changes
    * nothing.
    */
   public final void add(Object value) {
      Object[] table = this.table;
      int mask = this.mask;
      // spread the hash with the golden-ratio multiplier, then probe linearly
      int hash = value.hashCode() * -1640531527;
      int index = (hash ^ hash >>> 16) & mask;
      Object existing = table[index];
      probe: {
         if (existing != null) {
            if (existing.equals(value)) {
               return;
            }

            Object current;
            do {
               index++;
               index &= mask;
               current = table[index];
               // An empty slot ends the probe chain, so the value is absent and goes here; the
               // 0.75 load cap keeps such a slot available.
               if (current == null) {
                  break probe;
               }
            } while(!current.equals(value));

            return;
         }
      }

      table[index] = value;
      int newSize = this.size + 1;
      this.size = newSize;
      // Example: with 16 slots, the twelfth add reaches threshold 12 and the table doubles to 32
      // slots with threshold 24.
      if (newSize >= this.threshold) {
         // grow to twice the size and reinsert every stored element
         Object[] oldTable = this.table;
         int oldIndex = oldTable.length;
         int newCapacity = oldIndex << 1;
         int newMask = newCapacity - 1;
         Object[] newTable = new Object[newCapacity];
         int remaining = newSize;

         // Scans the old table backwards, skipping nulls, until size elements are moved; no equals
         // checks are needed because the elements are already distinct.
         while(remaining != 0) {
            Object element;
            do {
               oldIndex--;
               element = oldTable[oldIndex];
            } while(element == null);

            int elementHash = element.hashCode() * -1640531527;
            int slot = (elementHash ^ elementHash >>> 16) & newMask;
            if (newTable[slot] != null) {
               do {
                  slot++;
                  slot &= newMask;
               } while(newTable[slot] != null);
            }

            newTable[slot] = oldTable[oldIndex];
            remaining--;
         }

         this.mask = newMask;
         this.threshold = (int)(newCapacity * 0.75F);
         this.table = newTable;
      }
   }
}
