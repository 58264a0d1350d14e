/*
 * Adapter that unpacks a four-element array into the combiner's four arguments; a three-element
 * array, for example, fails with "Array of size 4 expected but got 3".
 */
package com.belrorix.camerakit.internal;

public final class QuadArrayFunction implements Function {
    public final Combiner function;

    public QuadArrayFunction(Combiner combiner) {
        this.function = combiner;
    }

    @Override
    public final Object a(Object obj) {
        Object[] array = (Object[]) obj;
        if (array.length != 4) {
            throw new IllegalArgumentException("Array of size 4 expected but got " + array.length);
        }
        return this.function.combine(array[0], array[1], array[2], array[3]);
    }
}
