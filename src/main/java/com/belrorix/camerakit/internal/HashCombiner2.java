/*
 * Returns (list.hashCode() + offset) * multiplier with int wraparound. For example, hashCode 5,
 * offset 3 and multiplier 31 give 248.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public abstract class HashCombiner2 {
    public static int combineHash(List list, int offset, int multiplier) {
        return (list.hashCode() + offset) * multiplier;
    }
}
