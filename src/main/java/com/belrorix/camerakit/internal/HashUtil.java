/*
 * Folds a double into a running hash: adds its boxed hash to the current hash, then multiplies by
 * the prime.
 */
package com.belrorix.camerakit.internal;

public abstract class HashUtil {
    public static int combineHash(double $this$combineHash, int currentHashCode, int prime) {
        return (Double.valueOf($this$combineHash).hashCode() + currentHashCode) * prime;
    }
}
