/*
 * Each invoke creates a fresh CacheStoreEntry over the owner's cacheStore with Boolean.FALSE as
 * its initial value; nothing is kept between calls.
 */
package com.belrorix.camerakit.internal;

public final class LazyBooleanSupplier extends LambdaBase implements ValueProvider3 {
    public final CacheStoreOwner source;

    public LazyBooleanSupplier(CacheStoreOwner owner) {
        super(0);
        this.source = owner;
    }

    @Override
    public final Object invoke() {
        CacheStore cacheStore = this.source.cacheStore;
        Boolean initial = Boolean.FALSE;
        CacheStoreEntry entry = new CacheStoreEntry(cacheStore, initial);
        entry.toString();
        return entry;
    }
}
