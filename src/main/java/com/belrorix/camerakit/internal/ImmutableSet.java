/*
 * Immutable set whose factory builds an open-addressed hash table. Elements are smeared into a
 * power-of-two table, probed linearly on collisions, and deduplicated in place in the input array.
 * Zero elements give a shared empty set and one element gives a singleton type; larger inputs
 * become a regular set backed by the table. A list view is built lazily and cached. Equality uses
 * the stored hash codes as a quick reject before comparing contents.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends ReadOnlyCollection implements Set {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public abstract ReadOnlyIterator iterator();

    /**
     * Filled on the first asList call. Being transient, it is left out of default serialization
     * and is rebuilt on demand.
     */
    public transient ImmutableList asListCache;

    public static ImmutableSet copyOf(Collection collection) {
        // An existing immutable set is returned as is unless it is sorted or isReadOnlyCheck
        // reports true. Every other collection is copied through toArray and built afresh.
        if ((collection instanceof ImmutableSet) && !(collection instanceof SortedSet)) {
            ImmutableSet immutableSet = (ImmutableSet) collection;
            if (!immutableSet.isReadOnlyCheck()) {
                return immutableSet;
            }
        }
        Object[] array = collection.toArray();
        return construct(array.length, array);
    }

    /**
     * Uses the first n entries of elements and overwrites that array: distinct elements are
     * compacted to the front and the remaining slots are nulled.
     */
    public static ImmutableSet construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return RegularImmutableSet.EMPTY;
            case 1:
                Object single = elements[0];
                return new SingletonImmutableList(single);
            default:
                int tableSize = chooseTableSize(n);
                Object[] table = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniqueCount = 0;
                for (int i2 = 0; i2 < n; i2++) {
                    Object element = elements[i2];
                    if (element == null) {
                        // A null element is rejected, with its index in the message.
                        throw new NullPointerException(StringUtil.concatWithInt("at index ", i2));
                    }
                    int hash = element.hashCode();
                    int j = Hashing.smear(hash);
                    while (true) {
                        // The mask keeps the probe index inside the power-of-two table, and j++
                        // moves to the next slot after colliding with an unequal element.
                        int index = j & mask;
                        Object existing = table[index];
                        if (existing == null) {
                            // Writing each new element back to the front of elements leaves the
                            // first uniqueCount entries holding the distinct elements in
                            // first-seen order. hashCode sums their hashes.
                            elements[uniqueCount] = element;
                            table[index] = element;
                            hashCode += hash;
                            uniqueCount++;
                            break;
                        } else if (existing.equals(element)) {
                            // An equal element is already stored, so this duplicate is dropped.
                            break;
                        } else {
                            j++;
                        }
                    }
                }
                Arrays.fill(elements, uniqueCount, n, null);
                // If every input was equal, the singleton keeps the hash already computed.
                if (uniqueCount == 1) {
                    Object element = elements[0];
                    return new SingletonImmutableList(hashCode, element);
                } else if (chooseTableSize(uniqueCount) < tableSize / 2) {
                    return construct(uniqueCount, elements);
                } else {
                    int length = elements.length;
                    // The array is trimmed only when less than three quarters of it is used.
                    // Example: length 10 gives 5 + 2 = 7, so uniqueCount 6 is copied to length 6,
                    // while uniqueCount 8 keeps the array with its null tail.
                    if (uniqueCount < (length >> 1) + (length >> 2)) {
                        elements = Arrays.copyOf(elements, uniqueCount);
                    }
                    return new RegularImmutableSet(elements, hashCode, table, mask, uniqueCount);
                }
        }
    }

    /**
     * Starts from the next power of two at or above max(expectedSize, 2), then doubles until 0.7
     * of it covers the size. Example: 8 starts at 8, and 5.6 < 8 doubles it to 16. At 751619276 or
     * more the size is fixed at 2^30, and 2^30 or more fails with "collection too large".
     */
    public static int chooseTableSize(int expectedSize) {
        int tableSize = Math.max(expectedSize, 2);
        if (tableSize < 751619276) {
            int highestOneBit = Integer.highestOneBit(tableSize - 1) << 1;
            while (highestOneBit * 0.7d < tableSize) {
                highestOneBit <<= 1;
            }
            return highestOneBit;
        }
        Preconditions3.checkArgument("collection too large", tableSize < 1073741824);
        return 1073741824;
    }

    public static RegularImmutableSet empty() {
        return RegularImmutableSet.EMPTY;
    }

    @Override
    public ImmutableList asList() {
        // The first call builds the list and later calls return the cached one.
        ImmutableList asList = this.asListCache;
        if (asList == null) {
            ImmutableList createAsList = createAsList();
            asList = createAsList;
            this.asListCache = createAsList;
        }
        return asList;
    }

    public ImmutableList createAsList() {
        Object[] array = toArray();
        return ImmutableList.construct(array.length, array);
    }

    /**
     * Every RegularImmutableSet reports true here, and equals relies on this to trust stored hash
     * codes.
     */
    public boolean isPartialView() {
        return this instanceof RegularImmutableSet;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two regular sets with different hash codes cannot be equal, so the element comparison is
        // skipped.
        if ((object instanceof ImmutableSet) && isPartialView() && ((ImmutableSet) object).isPartialView() && hashCode() != object.hashCode()) {
            return false;
        }
        if (this == object) {
            return true;
        }
        if (object instanceof Set) {
            Set set = (Set) object;
            try {
                // Otherwise, equal size plus containsAll decides the result. A
                // NullPointerException or ClassCastException during the comparison is treated as
                // not equal.
                if (size() == set.size()) {
                    return containsAll(set);
                }
            } catch (NullPointerException unused) {
            } catch (ClassCastException unused2) {
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return IteratorRemover.hashCodeOf(this);
    }
}
