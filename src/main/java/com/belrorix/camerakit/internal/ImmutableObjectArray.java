/*
 * A read-only list over the first size slots of an array, stored as given. get checks the index
 * against size, not the array length. copyTo writes those size elements into target from offset
 * and returns the next free offset: size 3 and offset 2 write target[2..4] and return 5.
 */
package com.belrorix.camerakit.internal;

public final class ImmutableObjectArray extends BaseImmutableList {
    public static final ImmutableObjectArray EMPTY2 = new ImmutableObjectArray(0, new Object[0]);
    public final transient Object[] elements;
    public final transient int size;

    @Override
    public final int copyTo(int offset, Object[] target) {
        System.arraycopy(this.elements, 0, target, offset, this.size);
        return offset + this.size;
    }

    @Override
    public final boolean isReadOnlyCheck() {
        return false;
    }

    public ImmutableObjectArray(int size, Object[] elements) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final Object get(int index) {
        Preconditions3.checkElementIndex(index, this.size);
        return this.elements[index];
    }

    @Override
    public final int size() {
        return this.size;
    }
}
