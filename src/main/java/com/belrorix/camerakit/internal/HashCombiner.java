/*
 * Adds a string's hash to a running value, then multiplies by prime.
 */
package com.belrorix.camerakit.internal;

public abstract class HashCombiner {

    public static int combineHash(String hash, int current, int prime) {
        return (hash.hashCode() + current) * prime;
    }
}
