package com.belrorix.camerakit.internal;

public abstract class HashUtils {
    public static int combineHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * Adds the hash of value (0 for null) to hash, then multiplies by multiplier.
     */
    public static int accumulate(Object value, int hash, int multiplier) {
        return ((value == null ? 0 : value.hashCode()) + hash) * multiplier;
    }
}
