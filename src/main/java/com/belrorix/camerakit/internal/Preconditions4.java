/*
 * Static argument and null checks; checkNotNull relies on getClass to throw NullPointerException
 * for null.
 */
package com.belrorix.camerakit.internal;

public abstract class Preconditions4 {
    public static void checkArgument(final boolean condition) {
        if (!condition) {
            throw new IllegalArgumentException();
        }
    }

    public static Object checkNotNull(final Object o) {
        o.getClass();
        return o;
    }
}
