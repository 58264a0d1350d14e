/*
 * Singleton function that casts its argument to CacheStore, null-checks it, and returns a new
 * WrappedCacheStore around it.
 */
package com.belrorix.camerakit.internal;

public final class CacheWrapper extends LambdaBase implements ExtensionRegistryProvider {

    public static final CacheWrapper INSTANCE = new CacheWrapper();

    public CacheWrapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object cache) {
        CacheStore store = (CacheStore) cache;
        NullChecks2.checkNotNullParameter(store, "it");
        return new WrappedCacheStore(store);
    }
}
