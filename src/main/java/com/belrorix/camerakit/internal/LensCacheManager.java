/*
 * Holds twelve provider fields, each a LensesContentSupplier bound to this manager with its own
 * index from 0 to 11 and wrapped in a CachingProvider. The constructor stores the context and the
 * optional maximum size, then builds every provider. Closing the manager disposes the
 * DisposableGroup returned by the store provider. A static configuration key describes the cache
 * content ratio, with a default of 0.75.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;

public final class LensCacheManager implements Closeable {
    /**
     * Float configuration key with a default of 0.75, whose description and key name are the same
     * string.
     */
    public static final DynamicConfigurationKey CACHE_CONTENT_RATIO_FLAG;
    public Provider3 storeProvider;
    public Provider3 metadataProvider;
    public Provider3 trimProvider;
    public Provider3 contentProvider;
    public Provider3 assetProvider;
    public Provider3 iconProvider;
    public Provider3 thumbnailProvider;
    public Provider3 evictionProvider;
    public Provider3 rootProvider;
    public Provider3 fileCacheProvider;
    public Provider3 indexProvider;
    public Provider3 lensProvider;
    public final ContextHolder context;
    /**
     * Boxed Long, so callers may pass null for it.
     */
    public final Long maxSize;
    /**
     * Reference to this manager that is handed to every supplier; field initializers run before
     * the constructor body, so it is already set when initProviders runs.
     */
    public final LensCacheManager self = this;

    static {
        ValueType valueType = ValueType.FLOAT;
        Float defaultRatio = 0.75f;
        ConfigurationKey configKey = new ConfigurationKey(valueType, defaultRatio);
        configKey.description = "CAMERA_KIT_LENS_CACHE_CONTENT_RATIO";
        CACHE_CONTENT_RATIO_FLAG = new DynamicConfigurationKey("CAMERA_KIT_LENS_CACHE_CONTENT_RATIO", configKey);
    }

    public final void initProviders() {
        // Each index from 0 to 11 is used exactly once, and the index decides what its supplier
        // produces, so swapping two indices swaps what those fields hold.
        Provider3 fileCacheRaw = new LensesContentSupplier(this.self, 2);
        Object marker = CachingProvider.UNINITIALIZED;
        // Wraps only when the raw provider is not already a CachingProvider, so wrappers are never
        // nested.
        fileCacheProvider = !(fileCacheRaw instanceof CachingProvider) ? new CachingProvider(fileCacheRaw) : fileCacheRaw;
        Provider3 indexRaw = new LensesContentSupplier(this.self, 3);
        indexProvider = !(indexRaw instanceof CachingProvider) ? new CachingProvider(indexRaw) : indexRaw;
        Provider3 lensRaw = new LensesContentSupplier(this.self, 4);
        lensProvider = !(lensRaw instanceof CachingProvider) ? new CachingProvider(lensRaw) : lensRaw;
        Provider3 storeRaw = new LensesContentSupplier(this.self, 5);
        storeProvider = !(storeRaw instanceof CachingProvider) ? new CachingProvider(storeRaw) : storeRaw;
        Provider3 metadataRaw = new LensesContentSupplier(this.self, 1);
        metadataProvider = !(metadataRaw instanceof CachingProvider) ? new CachingProvider(metadataRaw) : metadataRaw;
        Provider3 trimRaw = new LensesContentSupplier(this.self, 7);
        trimProvider = !(trimRaw instanceof CachingProvider) ? new CachingProvider(trimRaw) : trimRaw;
        Provider3 contentRaw = new LensesContentSupplier(this.self, 6);
        contentProvider = !(contentRaw instanceof CachingProvider) ? new CachingProvider(contentRaw) : contentRaw;
        Provider3 assetRaw = new LensesContentSupplier(this.self, 8);
        assetProvider = !(assetRaw instanceof CachingProvider) ? new CachingProvider(assetRaw) : assetRaw;
        Provider3 iconRaw = new LensesContentSupplier(this.self, 9);
        iconProvider = !(iconRaw instanceof CachingProvider) ? new CachingProvider(iconRaw) : iconRaw;
        Provider3 thumbnailRaw = new LensesContentSupplier(this.self, 10);
        thumbnailProvider = !(thumbnailRaw instanceof CachingProvider) ? new CachingProvider(thumbnailRaw) : thumbnailRaw;
        Provider3 evictionRaw = new LensesContentSupplier(this.self, 11);
        evictionProvider = !(evictionRaw instanceof CachingProvider) ? new CachingProvider(evictionRaw) : evictionRaw;
        Provider3 rootRaw = new LensesContentSupplier(this.self, 0);
        rootProvider = !(rootRaw instanceof CachingProvider) ? new CachingProvider(rootRaw) : rootRaw;
    }

    public LensCacheManager(ContextHolder context, Long maxSize) {
        this.context = context;
        this.maxSize = maxSize;
        // Providers are built during construction, so every provider field is non-null once the
        // constructor returns normally.
        initProviders();
    }

    @Override 
    public final void close() {
        // Closing only disposes the store provider's group; the other providers are left
        // untouched.
        clearCache();
    }

    /**
     * The stored value is cast to DisposableGroup, so a value of any other type throws
     * ClassCastException.
     */
    public final void clearCache() {
        ((DisposableGroup) storeProvider.get()).dispose();
    }
}
