package com.belrorix.camerakit.internal;

public abstract class HashUtils {
    public static int combineHash(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }
}
