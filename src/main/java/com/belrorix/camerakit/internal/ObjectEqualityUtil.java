/*
 * Equality that tolerates null: true for the same reference or two nulls, otherwise the result of
 * expected.equals(actual).
 */
package com.belrorix.camerakit.internal;

public abstract class ObjectEqualityUtil {
    public static boolean areEqual(Object expected, Object actual) {
        return expected == actual || (expected != null && expected.equals(actual));
    }
}
