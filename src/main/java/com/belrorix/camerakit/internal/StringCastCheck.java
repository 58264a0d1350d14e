/*
 * Function that returns its Serializable argument unchanged when it is a String. Otherwise it
 * throws IllegalArgumentException naming the value, the String class and the cache key.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class StringCastCheck extends LambdaBase implements ExtensionRegistryProvider {
    public final CacheKey key;

    public StringCastCheck(final TypedCacheKey key) {
        super(1);
        this.key = key;
    }

    @Override
    public final Object invoke(final Object p1) {
        final Serializable data = (Serializable) p1;
        // null passes the cast but fails this check, so it is rejected with a message that starts
        // "Can not cast null".
        if (data instanceof String) {
            return data;
        }
        throw new IllegalArgumentException(("Can not cast " + data + " to " + Reflection.classOf(String.class) + " for key: " + key).toString());
    }
}
