/*
 * Argument guards that throw with a message naming the rejected value.
 */
package com.belrorix.camerakit.internal;

public abstract class Checks {
    /**
     * Returns i unchanged so the call can wrap an expression; zero passes, and -1 with str "count"
     * gives "count cannot be negative but was: -1".
     */
    public static int checkNonNegative(int i, String str) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException(str + " cannot be negative but was: " + i);
    }

    public static void checkEntry(Object obj, Object obj2) {
        // The key is tested first, so an entry with both parts null reports the key.
        if (obj == null) {
            throw new NullPointerException("null key in entry: null=" + obj2);
        } else if (obj2 == null) {
            throw new NullPointerException("null value in entry: " + obj + "=null");
        }
    }
}
