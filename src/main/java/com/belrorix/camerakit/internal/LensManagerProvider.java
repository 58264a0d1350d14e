/*
 * Supplier that builds a new LensOutputs on each call from the cache store, every
 * LSCoreManagerOutputType value and a fresh two-element int array.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.LSCoreManagerOutputType;

public final class LensManagerProvider extends LambdaBase implements ValueProvider3 {
    public final CacheStore lensManager;

    public LensManagerProvider(CacheStore cacheStore) {
        super(0);
        this.lensManager = cacheStore;
    }

    @Override
    public final Object get() {
        LSCoreManagerOutputType[] outputTypes = LSCoreManagerOutputType.values();
        // A new zeroed array per call, so no two LensOutputs share it.
        int[] pair = new int[2];
        CacheStore cacheStore = this.lensManager;
        LensOutputs lensOutputs = new LensOutputs(cacheStore, outputTypes, pair);
        lensOutputs.toString();
        return lensOutputs;
    }
}
