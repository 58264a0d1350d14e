/*
 * Growable list of primitive doubles that boxes values only at the List interface, with a shared
 * EMPTY instance whose mutable flag is off. Live elements occupy the first size slots of elements,
 * and any slots after them are spare capacity. Every mutating method calls ensureMutable first,
 * and structural changes through add at an index, addAll, remove and removeRange increase
 * modCount. Single-element growth uses a factor of about 1.5. addAll from another DoubleArrayList
 * copies that list's backing array directly instead of going through the generic path.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.RandomAccess;

public final class DoubleArrayList extends AbstractProtoList implements DoubleList, RandomAccess, ProtoMutable {
    /**
     * Shared empty list; the static block sets mutable to false on it.
     */
    public static final DoubleArrayList EMPTY;
    /**
     * Backing array; it may be longer than size.
     */
    public double[] elements;
    /**
     * Number of live elements at the front of elements.
     */
    public int size;
    static {
        DoubleArrayList emptyList = new DoubleArrayList(new double[0], 0);
        EMPTY = emptyList;
        emptyList.mutable = false;
    }

    @Override
    public final void add(int i, Object obj) {
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        // An index equal to size is allowed and appends at the end.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(MessageBuilder.indexMessage("Index:", i, ", Size:").append(this.size).toString());
        }
        int currentSize = this.size;
        double[] array = this.elements;
        // With spare room, the tail shifts right by one in place to open a gap at i.
        if (currentSize < array.length) {
            System.arraycopy(array, i, array, i + 1, this.size - i);
        } else {
            // A full array grows to size*3/2+1, e.g. 4 gives 7 and 0 gives 1, so even an empty
            // backing array grows. The head and the tail are then copied around the gap.
            double[] grown = new double[((currentSize * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = doubleValue;
        this.size++;
        this.modCount++;
    }

    public final void addDouble(double d) {
        ensureMutable();
        int currentSize = this.size;
        double[] array = this.elements;
        // Same growth rule as add at an index, applied only when the array is exactly full.
        if (currentSize == array.length) {
            double[] grown = new double[((currentSize * 3) / 2) + 1];
            System.arraycopy(array, 0, grown, 0, currentSize);
            this.elements = grown;
        }
        double[] target = this.elements;
        int index = this.size;
        this.size = index + 1;
        target[index] = d;
    }

    @Override
    public final boolean add(Object obj) {
        addDouble(((Double) obj).doubleValue());
        return true;
    }

    public DoubleArrayList(double[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final ProtoList mutableCopyWithCapacity(int i) {
        // The requested capacity must cover the current size. Arrays.copyOf pads the new array
        // with zeros beyond the old length.
        if (i >= size) {
            return new DoubleArrayList(Arrays.copyOf(this.elements, i), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();
        Charset charset = HashUtils.CHARSET;
        // getClass throws on a null collection before any work is done.
        collection.getClass();
        if (!(collection instanceof DoubleArrayList)) {
            return super.addAll(collection);
        }
        DoubleArrayList other = (DoubleArrayList) collection;
        int otherSize = other.size;
        // Adding an empty DoubleArrayList returns false and leaves modCount unchanged.
        if (otherSize == 0) {
            return false;
        }
        int currentSize = this.size;
        // Rejects a combined size beyond Integer.MAX_VALUE before the addition can overflow.
        if (Integer.MAX_VALUE - currentSize < otherSize) {
            throw new OutOfMemoryError();
        }
        int newSize = currentSize + otherSize;
        double[] array = this.elements;
        if (newSize > array.length) {
            // Grows to exactly the combined size, without the 1.5 factor.
            this.elements = Arrays.copyOf(array, newSize);
        }
        System.arraycopy(other.elements, 0, this.elements, this.size, other.size);
        this.size = newSize;
        this.modCount++;
        return true;
    }

    @Override
    public final boolean contains(Object obj) {
        return indexOf(obj) != -1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DoubleArrayList)) {
            return super.equals(obj);
        }
        DoubleArrayList other = (DoubleArrayList) obj;
        if (this.size != other.size) {
            return false;
        }
        double[] otherElements = other.elements;
        for (int i = 0; i < this.size; i++) {
            // Bitwise comparison makes NaN equal to NaN and makes 0.0 differ from -0.0. This
            // matches hashCode, which hashes the same bits.
            if (Double.doubleToLongBits(this.elements[i]) != Double.doubleToLongBits(otherElements[i])) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object get(int i) {
        if (i >= 0 && i < this.size) {
            return Double.valueOf(this.elements[i]);
        }
        throw new IndexOutOfBoundsException(MessageBuilder.indexMessage("Index:", i, ", Size:").append(this.size).toString());
    }

    @Override
    public final int hashCode() {
        double[] array = this.elements;
        int hash = 1;
        for (int i = 0; i < this.size; i++) {
            // Same 31-multiplier scheme as List.hashCode, but applied to each element's raw long
            // bits.
            hash = (hash * 31) + HashUtils.hashLong(Double.doubleToLongBits(array[i]));
        }
        return hash;
    }

    @Override
    public final int indexOf(Object obj) {
        // Non-Double arguments, including null, are never found.
        if (!(obj instanceof Double)) {
            return -1;
        }
        double doubleValue = ((Double) obj).doubleValue();
        int currentSize = this.size;
        for (int i = 0; i < currentSize; i++) {
            // Uses ==, unlike equals, so NaN never matches and 0.0 matches -0.0.
            if (this.elements[i] == doubleValue) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int i) {
        ensureMutable();
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(MessageBuilder.indexMessage("Index:", i, ", Size:").append(this.size).toString());
        }
        int currentSize = this.size;
        double[] array = this.elements;
        double d = array[i];
        // Removing the last element needs no shift.
        if (i < currentSize - 1) {
            System.arraycopy(array, i + 1, array, i, (currentSize - i) - 1);
        }
        this.size--;
        this.modCount++;
        return Double.valueOf(d);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }
        double[] array = this.elements;
        // Shifts the tail from toIndex down to fromIndex; e.g. size 5 with range 1 to 3 moves
        // elements 3 and 4 into slots 1 and 2, leaving size 3.
        System.arraycopy(array, toIndex, array, fromIndex, this.size - toIndex);
        this.size -= toIndex - fromIndex;
        this.modCount++;
    }

    @Override
    public final Object set(int i, Object obj) {
        // Unboxing happens before the mutability and range checks, so a null value throws first.
        double doubleValue = ((Double) obj).doubleValue();
        ensureMutable();
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(MessageBuilder.indexMessage("Index:", i, ", Size:").append(this.size).toString());
        }
        double d = this.elements[i];
        this.elements[i] = doubleValue;
        return Double.valueOf(d);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
