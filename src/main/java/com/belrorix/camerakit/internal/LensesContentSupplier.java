/*
 * Switch-based provider: each instance is bound to one caseId, and get() builds the matching
 * object from LensCacheManager's providers and the LensesComponentImpl context. Case 0 gathers six
 * ResourceManagers into an immutable set. Cases 1, 6, 8 and 9 build HttpResourceLoaders for
 * content, device-dependent, plain remote and user-generated assets; each subscribes a download
 * metrics observer and adds it to a DisposableBag. The remaining cases create single inputs: a
 * content URI, an HttpClient, a lazy float provider, a DisposableBag, a LockedDiskCache and two
 * URI resolvers. The loader cases read values of those same types from the manager's providers.
 */
package com.belrorix.camerakit.internal;

import android.content.ContentResolver;
import android.content.Context;

import java.net.URI;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * get() keeps no memo. Apart from case 10's shared PayloadUriResolver.INSTANCE, every call creates
 * fresh objects. Each call of a loader case also subscribes a new observer and adds it to the bag.
 */
public final class LensesContentSupplier implements Provider3 {
    public final LensCacheManager lensesComponent;
    /**
     * Selects the branch in get(). Values 0 to 11 are handled; anything else throws AssertionError
     * carrying the id.
     */
    public final int caseId;

    /**
     * Only the manager reference is kept, so its providers are resolved each time get() runs, not
     * when the supplier is created.
     */
    public LensesContentSupplier(LensCacheManager lensesComponent, int caseId) {
        this.lensesComponent = lensesComponent;
        this.caseId = caseId;
    }

    @Override
    public final Object get() {
        // Every case returns directly, so no branch falls through into the next.
        switch (this.caseId) {
            case 0:
                Object[] resourceManagers = new Object[6];
                // The provider order fixes the array order handed to construct. Each provider must
                // yield a ResourceManager or the cast throws.
                resourceManagers[0] = (ResourceManager) this.lensesComponent.metadataProvider.get();
                resourceManagers[1] = (ResourceManager) this.lensesComponent.contentProvider.get();
                resourceManagers[2] = (ResourceManager) this.lensesComponent.assetProvider.get();
                resourceManagers[3] = (ResourceManager) this.lensesComponent.iconProvider.get();
                resourceManagers[4] = (ResourceManager) this.lensesComponent.thumbnailProvider.get();
                resourceManagers[5] = (ResourceManager) this.lensesComponent.evictionProvider.get();
                ResourceManager[] extraResourceManagers = new ResourceManager[0];
                int cutoff = ImmutableArraySet.CUTOFF;
                System.arraycopy(extraResourceManagers, 0, resourceManagers, 6, 0);
                // The count passed to construct matches the six managers gathered above. Adding a
                // provider means growing the array and this count together.
                return ImmutableSetWrapper.wrap(ImmutableArraySet.construct(6, resourceManagers));
            case 1:
                // All inputs are fetched and cast before any null check. A provider that throws,
                // or yields the wrong type, fails before the checks below run.
                Context context = ((LensesComponentImpl) this.lensesComponent.context).getAppContext();
                URI baseContentUri = (URI) this.lensesComponent.fileCacheProvider.get();
                HttpClient okHttpClient = (HttpClient) this.lensesComponent.indexProvider.get();
                long maxSize = this.lensesComponent.maxSize;
                ValueProvider3 lensContentCacheSizeRatio = (ValueProvider3) this.lensesComponent.cacheSizeRatioProvider.get();
                DisposableBag disposeOnClose = (DisposableBag) this.lensesComponent.storeProvider.get();
                BusinessMetricEventReporter operationalMetricEventReporter = ((LensesComponentImpl) this.lensesComponent.context).getEventReporter();
                BusinessMetricEventReporter businessMetricEventReporter = ((LensesComponentImpl) this.lensesComponent.context).getOperationalMetricReporter();
                // Reachability and the no-network transformer come from the camera kit component
                // reached through the context, not from the lenses manager.
                ValueProvider3 networkReachabilityProvider = (ValueProvider3) ((CameraKitComponent) ((LensesComponentImpl) this.lensesComponent.context).cameraKitComponent).networkReachabilityProvider.get();
                NoNetworkTransformerProvider noNetworkTransformerProvider = (NoNetworkTransformerProvider) ((CameraKitComponent) ((LensesComponentImpl) this.lensesComponent.context).cameraKitComponent).noNetworkTransformerProvider.get();
                ComponentFactory3 schedulersProvider = ((LensesComponentImpl) this.lensesComponent.context).getSchedulersProvider();
                AttributedFeature feature = ((LensesComponentImpl) this.lensesComponent.context).getAttributedFeature();
                // Each check rejects a null input and names the parameter, so a missing binding is
                // reported by name rather than as a later NullPointerException inside the loader.
                NullChecks.checkParameter((Object) context, "context");
                NullChecks.checkParameter((Object) baseContentUri, "baseContentUri");
                NullChecks.checkParameter((Object) okHttpClient, "okHttpClient");
                NullChecks.checkParameter((Object) lensContentCacheSizeRatio, "lensContentCacheSizeRatio");
                NullChecks.checkParameter((Object) disposeOnClose, "disposeOnClose");
                NullChecks.checkParameter((Object) operationalMetricEventReporter, "operationalMetricEventReporter");
                NullChecks.checkParameter((Object) businessMetricEventReporter, "businessMetricEventReporter");
                NullChecks.checkParameter((Object) networkReachabilityProvider, "networkReachabilityProvider");
                NullChecks.checkParameter((Object) noNetworkTransformerProvider, "noNetworkTransformerProvider");
                NullChecks.checkParameter((Object) schedulersProvider, "schedulersProvider");
                NullChecks.checkParameter((Object) feature, "attributedFeature");

                // The logger is tagged with the attributed feature and this module method name.
                // Its log lines can therefore be told apart from those of the three asset loaders
                // built in cases 6, 8 and 9.
                FeatureLogger featureLogger = new FeatureLogger(feature, ArrayUtilsKt.singletonList2("LensesContentComponent.Module#lensContentResourceResolver"), EmptyItemList.INSTANCE);
                Logger ooSchedulers = new Logger(featureLogger, schedulersProvider.ioScheduler);
                // Passed only to the CacheHitCallback; every call of this case starts with a fresh
                // false flag, not shared with the cache built in case 7.
                AtomicBoolean trimScheduled = new AtomicBoolean(false);
                // The size limit is derived inside SizeSupplier from maxSize and the cache-size
                // ratio, and is deferred until the lazy value is first read.
                LazyLongProvider lazySize = new LazyLongProvider(LazyFactory.createLazy(LazyMode.NONE, new SizeSupplier(maxSize, lensContentCacheSizeRatio)));

                // Case 1 builds its own LockedDiskCache instead of reading trimProvider, which
                // cases 6, 8 and 9 read instead. Content files therefore go through a cache object
                // owned by this loader alone.
                LockedDiskCache lockedDiskCache = new LockedDiskCache(lazySize, MetricsPublisherConfig.INSTANCE, new ContextProvider(context), new CacheHitCallback(trimScheduled, operationalMetricEventReporter));

                // Paths are resolved against baseContentUri through BaseUriResolver. The two
                // trailing constants differ from the pair used by the asset loaders in cases 6, 8
                // and 9.
                HttpResourceLoader httpResourceLoader = new HttpResourceLoader(okHttpClient, new DiskCacheAdapter(lockedDiskCache), new BaseUriResolver(baseContentUri), ooSchedulers, networkReachabilityProvider, noNetworkTransformerProvider, 0, 4032);
                // Events from this loader are tagged AssetType.CONTENT and reported to both metric
                // reporters, timed with ClockSource.
                DownloadEventObserver downloadEventObserver = new DownloadEventObserver(AssetType.CONTENT, operationalMetricEventReporter, businessMetricEventReporter, ClockSource.INSTANCE);
                Observable2 downloadEventObservable = Observable2.of(httpResourceLoader);
                EventObserverWrapper throwableEventObserver = new EventObserverWrapper(downloadEventObserver);
                downloadEventObservable.subscribe(throwableEventObserver);
                // The observer goes into disposeOnClose only after subscribing, so the bag holds
                // every subscription made by this branch.
                disposeOnClose.add(throwableEventObserver);
                return httpResourceLoader;
            case 2:
                Context providerContext = ((LensesComponentImpl) this.lensesComponent.context).getAppContext();
                NullChecks.checkParameter((Object) providerContext, "context");
                URI create = URI.create("content://" + providerContext.getPackageName() + ".provider");
                NullChecks.checkExpression(create, "create(\"content://${cont\u2026t.packageName}.provider\")");
                return create;
            case 3:
                // Each call creates a separate HttpClient.
                return new HttpClient();
            case 4:
                LensCore configurationRepository = ((LensesComponentImpl) this.lensesComponent.context).getConfigurationRepository();
                NullChecks.checkParameter((Object) configurationRepository, "configurationRepository");
                // LazyReader wraps the configuration repository in a lazy value, so the repository
                // is only read when the provider's value is requested.
                return new FloatValueProvider(LazyFactory.createLazy(LazyMode.NONE, new LazyReader(configurationRepository)));
            case 5:
                // A fresh, empty bag; the loader cases add their metric observers to the bag they
                // obtain from storeProvider.
                return new DisposableBag();
            case 6:
                // Device-dependent loader: unlike case 1, it reads its disk cache from
                // trimProvider. It also needs the configuration repository and the JSON
                // serializer, which DeviceAssetResolver uses with the logger to resolve asset
                // locations.
                URI baseContentUri2 = (URI) this.lensesComponent.fileCacheProvider.get();
                HttpClient okHttpClient2 = (HttpClient) this.lensesComponent.indexProvider.get();
                LockedDiskCache diskLruCacheLeaser2 = (LockedDiskCache) this.lensesComponent.trimProvider.get();
                LensCore configuration = ((LensesComponentImpl) this.lensesComponent.context).getConfigurationRepository();
                JsonSerializer serializer = (JsonSerializer) ((CameraKitComponent) ((LensesComponentImpl) this.lensesComponent.context).cameraKitComponent).serializationHelper.get();
                DisposableBag disposeOnClose2 = (DisposableBag) this.lensesComponent.storeProvider.get();
                BusinessMetricEventReporter operationalMetricEventReporter2 = ((LensesComponentImpl) this.lensesComponent.context).getEventReporter();
                BusinessMetricEventReporter businessMetricEventReporter2 = ((LensesComponentImpl) this.lensesComponent.context).getOperationalMetricReporter();
                ValueProvider3 networkReachabilityProvider2 = (ValueProvider3) ((CameraKitComponent) ((LensesComponentImpl) this.lensesComponent.context).cameraKitComponent).networkReachabilityProvider.get();
                NoNetworkTransformerProvider noNetworkTransformerProvider2 = (NoNetworkTransformerProvider) ((CameraKitComponent) ((LensesComponentImpl) this.lensesComponent.context).cameraKitComponent).noNetworkTransformerProvider.get();
                ComponentFactory3 schedulersProvider2 = ((LensesComponentImpl) this.lensesComponent.context).getSchedulersProvider();
                AttributedFeature feature2 = ((LensesComponentImpl) this.lensesComponent.context).getAttributedFeature();
                NullChecks.checkParameter((Object) baseContentUri2, "baseContentUri");
                NullChecks.checkParameter((Object) okHttpClient2, "okHttpClient");
                NullChecks.checkParameter((Object) diskLruCacheLeaser2, "diskLruCacheLeaser");
                NullChecks.checkParameter((Object) configuration, "configurationRepository");
                NullChecks.checkParameter((Object) serializer, "serializationHelper");
                NullChecks.checkParameter((Object) disposeOnClose2, "disposeOnClose");
                NullChecks.checkParameter((Object) operationalMetricEventReporter2, "operationalMetricEventReporter");
                NullChecks.checkParameter((Object) businessMetricEventReporter2, "businessMetricEventReporter");
                NullChecks.checkParameter((Object) networkReachabilityProvider2, "networkReachabilityProvider");
                NullChecks.checkParameter((Object) noNetworkTransformerProvider2, "noNetworkTransformerProvider");
                NullChecks.checkParameter((Object) schedulersProvider2, "schedulersProvider");
                NullChecks.checkParameter((Object) feature2, "attributedFeature");

                FeatureLogger attributedLogger2 = new FeatureLogger(feature2, ArrayUtilsKt.singletonList2("LensesContentComponent.Module#lensDeviceDependentRemoteAssetResourceResolver"), EmptyItemList.INSTANCE);
                Logger featureLogger2 = new Logger(attributedLogger2, schedulersProvider2.ioScheduler);
                // featureLogger2 is passed twice: once to DeviceAssetResolver and once as the
                // loader's own logger.
                HttpResourceLoader httpResourceLoader2 = new HttpResourceLoader(okHttpClient2, new DiskCacheAdapter(diskLruCacheLeaser2), new DeviceAssetResolver(baseContentUri2, configuration, serializer, featureLogger2), featureLogger2, networkReachabilityProvider2, noNetworkTransformerProvider2, 1, 3904);
                // Same metrics wiring as case 1, but tagged DEVICE_DEPENDENT_ASSET.
                DownloadEventObserver downloadEventObserver2 = new DownloadEventObserver(AssetType.DEVICE_DEPENDENT_ASSET, operationalMetricEventReporter2, businessMetricEventReporter2, ClockSource.INSTANCE);
                Observable2 downloadEventObservable2 = Observable2.of(httpResourceLoader2);
                EventObserverWrapper throwableEventObserver2 = new EventObserverWrapper(downloadEventObserver2);
                downloadEventObservable2.subscribe(throwableEventObserver2);
                disposeOnClose2.add(throwableEventObserver2);
                return httpResourceLoader2;
            case 7:
                Context context2 = ((LensesComponentImpl) this.lensesComponent.context).getAppContext();
                long maxSize2 = this.lensesComponent.maxSize;
                ValueProvider3 lensContentCacheSizeRatio2 = (ValueProvider3) this.lensesComponent.cacheSizeRatioProvider.get();
                BusinessMetricEventReporter operationalMetricEventReporter3 = ((LensesComponentImpl) this.lensesComponent.context).getEventReporter();
                NullChecks.checkParameter((Object) context2, "context");
                NullChecks.checkParameter((Object) lensContentCacheSizeRatio2, "lensContentCacheSizeRatio");
                NullChecks.checkParameter((Object) operationalMetricEventReporter3, "operationalMetricEventReporter");
                // A fresh trim flag for each cache built, consumed only by CacheHitCallback2.
                AtomicBoolean trimScheduled2 = new AtomicBoolean(false);
                // Built like case 1's private cache, but from SizeCache, LazySizeSupplier,
                // ContextHolder and CacheHitCallback2. Cases 6, 8 and 9 cast trimProvider's value
                // to this same LockedDiskCache type.
                return new LockedDiskCache(new SizeCache(LazyFactory.createLazy(LazyMode.NONE, new LazySizeSupplier(maxSize2, lensContentCacheSizeRatio2))), MetricsPublisherConfig.INSTANCE, new ContextHolder(context2), new CacheHitCallback2(trimScheduled2, operationalMetricEventReporter3));
            case 8:
                // Plain remote assets need neither the configuration nor the serializer:
                // RemoteAssetResolver works from baseContentUri alone.
                URI baseContentUri3 = (URI) this.lensesComponent.fileCacheProvider.get();
                HttpClient okHttpClient3 = (HttpClient) this.lensesComponent.indexProvider.get();
                LockedDiskCache diskLruCacheLeaser3 = (LockedDiskCache) this.lensesComponent.trimProvider.get();
                DisposableBag disposeOnClose3 = (DisposableBag) this.lensesComponent.storeProvider.get();
                BusinessMetricEventReporter operationalMetricEventReporter4 = ((LensesComponentImpl) this.lensesComponent.context).getEventReporter();
                BusinessMetricEventReporter businessMetricEventReporter3 = ((LensesComponentImpl) this.lensesComponent.context).getOperationalMetricReporter();
                ValueProvider3 networkReachabilityProvider3 = (ValueProvider3) ((CameraKitComponent) ((LensesComponentImpl) this.lensesComponent.context).cameraKitComponent).networkReachabilityProvider.get();
                NoNetworkTransformerProvider noNetworkTransformerProvider3 = (NoNetworkTransformerProvider) ((CameraKitComponent) ((LensesComponentImpl) this.lensesComponent.context).cameraKitComponent).noNetworkTransformerProvider.get();
                ComponentFactory3 schedulersProvider3 = ((LensesComponentImpl) this.lensesComponent.context).getSchedulersProvider();
                AttributedFeature feature3 = ((LensesComponentImpl) this.lensesComponent.context).getAttributedFeature();
                NullChecks.checkParameter((Object) baseContentUri3, "baseContentUri");
                NullChecks.checkParameter((Object) okHttpClient3, "okHttpClient");
                NullChecks.checkParameter((Object) diskLruCacheLeaser3, "diskLruCacheLeaser");
                NullChecks.checkParameter((Object) disposeOnClose3, "disposeOnClose");
                NullChecks.checkParameter((Object) operationalMetricEventReporter4, "operationalMetricEventReporter");
                NullChecks.checkParameter((Object) businessMetricEventReporter3, "businessMetricEventReporter");
                NullChecks.checkParameter((Object) networkReachabilityProvider3, "networkReachabilityProvider");
                NullChecks.checkParameter((Object) noNetworkTransformerProvider3, "noNetworkTransformerProvider");
                NullChecks.checkParameter((Object) schedulersProvider3, "schedulersProvider");
                NullChecks.checkParameter((Object) feature3, "attributedFeature");

                FeatureLogger attributedLogger3 = new FeatureLogger(feature3, ArrayUtilsKt.singletonList2("LensesContentComponent.Module#lensPlainRemoteAssetResourceResolver"), EmptyItemList.INSTANCE);
                Logger ooSchedulers2 = new Logger(attributedLogger3, schedulersProvider3.ioScheduler);
                HttpResourceLoader httpResourceLoader3 = new HttpResourceLoader(okHttpClient3, new DiskCacheAdapter(diskLruCacheLeaser3), new RemoteAssetResolver(baseContentUri3), ooSchedulers2, networkReachabilityProvider3, noNetworkTransformerProvider3, 1, 3904);
                // Same metrics wiring, but tagged REMOTE_ASSET.
                DownloadEventObserver downloadEventObserver3 = new DownloadEventObserver(AssetType.REMOTE_ASSET, operationalMetricEventReporter4, businessMetricEventReporter3, ClockSource.INSTANCE);
                Observable2 downloadEventObservable3 = Observable2.of(httpResourceLoader3);
                EventObserverWrapper throwableEventObserver3 = new EventObserverWrapper(downloadEventObserver3);
                downloadEventObservable3.subscribe(throwableEventObserver3);
                disposeOnClose3.add(throwableEventObserver3);
                return httpResourceLoader3;
            case 9:
                // Matches case 8 except for RemoteAssetResolver2, the USER_GENERATED_ASSET tag and
                // the module name in the logger. Keep the four loader branches in step when their
                // shared wiring changes.
                URI baseContentUri4 = (URI) this.lensesComponent.fileCacheProvider.get();
                HttpClient okHttpClient4 = (HttpClient) this.lensesComponent.indexProvider.get();
                LockedDiskCache diskLruCacheLeaser4 = (LockedDiskCache) this.lensesComponent.trimProvider.get();
                DisposableBag disposeOnClose4 = (DisposableBag) this.lensesComponent.storeProvider.get();
                BusinessMetricEventReporter operationalMetricEventReporter5 = ((LensesComponentImpl) this.lensesComponent.context).getEventReporter();
                BusinessMetricEventReporter businessMetricEventReporter4 = ((LensesComponentImpl) this.lensesComponent.context).getOperationalMetricReporter();
                ValueProvider3 networkReachabilityProvider4 = (ValueProvider3) ((CameraKitComponent) ((LensesComponentImpl) this.lensesComponent.context).cameraKitComponent).networkReachabilityProvider.get();
                NoNetworkTransformerProvider noNetworkTransformerProvider4 = (NoNetworkTransformerProvider) ((CameraKitComponent) ((LensesComponentImpl) this.lensesComponent.context).cameraKitComponent).noNetworkTransformerProvider.get();
                ComponentFactory3 schedulersProvider4 = ((LensesComponentImpl) this.lensesComponent.context).getSchedulersProvider();
                AttributedFeature feature4 = ((LensesComponentImpl) this.lensesComponent.context).getAttributedFeature();
                NullChecks.checkParameter((Object) baseContentUri4, "baseContentUri");
                NullChecks.checkParameter((Object) okHttpClient4, "okHttpClient");
                NullChecks.checkParameter((Object) diskLruCacheLeaser4, "diskLruCacheLeaser");
                NullChecks.checkParameter((Object) disposeOnClose4, "disposeOnClose");
                NullChecks.checkParameter((Object) operationalMetricEventReporter5, "operationalMetricEventReporter");
                NullChecks.checkParameter((Object) businessMetricEventReporter4, "businessMetricEventReporter");
                NullChecks.checkParameter((Object) networkReachabilityProvider4, "networkReachabilityProvider");
                NullChecks.checkParameter((Object) noNetworkTransformerProvider4, "noNetworkTransformerProvider");
                NullChecks.checkParameter((Object) schedulersProvider4, "schedulersProvider");
                NullChecks.checkParameter((Object) feature4, "attributedFeature");

                FeatureLogger attributedLogger4 = new FeatureLogger(feature4, ArrayUtilsKt.singletonList2("LensesContentComponent.Module#lensUserGeneratedRemoteAssetResourceResolver"), EmptyItemList.INSTANCE);
                Logger ooSchedulers3 = new Logger(attributedLogger4, schedulersProvider4.ioScheduler);
                HttpResourceLoader httpResourceLoader4 = new HttpResourceLoader(okHttpClient4, new DiskCacheAdapter(diskLruCacheLeaser4), new RemoteAssetResolver2(baseContentUri4), ooSchedulers3, networkReachabilityProvider4, noNetworkTransformerProvider4, 1, 3904);
                DownloadEventObserver downloadEventObserver4 = new DownloadEventObserver(AssetType.USER_GENERATED_ASSET, operationalMetricEventReporter5, businessMetricEventReporter4, ClockSource.INSTANCE);
                Observable2 downloadEventObservable4 = Observable2.of(httpResourceLoader4);
                EventObserverWrapper throwableEventObserver4 = new EventObserverWrapper(downloadEventObserver4);
                downloadEventObservable4.subscribe(throwableEventObserver4);
                disposeOnClose4.add(throwableEventObserver4);
                return httpResourceLoader4;
            case 10:
                // Shared singleton; every call returns the same instance.
                return PayloadUriResolver.INSTANCE;
            case 11:
                Context context3 = ((LensesComponentImpl) this.lensesComponent.context).getAppContext();
                URI baseContentUri5 = (URI) this.lensesComponent.fileCacheProvider.get();
                NullChecks.checkParameter((Object) context3, "context");
                NullChecks.checkParameter((Object) baseContentUri5, "baseContentUri");
                // The content resolver comes from the app context. ContentUriResolver combines it
                // with baseContentUri and the shared UriConverter.
                ContentResolver contentResolver = context3.getContentResolver();
                NullChecks.checkExpression(contentResolver, "context.contentResolver");
                UriConverter uriConverter = UriConverter.INSTANCE;
                return new ContentUriResolver(contentResolver, baseContentUri5, uriConverter);
            default:
                // Reached when this supplier was created with an id outside 0 to 11; the
                // AssertionError carries that id.
                int i = this.caseId;
                throw new AssertionError(i);
        }
    }
}
