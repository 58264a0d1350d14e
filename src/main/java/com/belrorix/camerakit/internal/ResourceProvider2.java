/*
 * Provider whose get builds one of five objects from the shared LazyRequestHolder, chosen by the
 * index fixed at construction. Indices 1, 2 and 4 build a ResourceTypeTransformer for icons,
 * content and assets respectively. Index 3 returns the holder's source stream after share and
 * cache. Index 0 builds the resource loader from three category-to-sink pairs taken from the
 * holder. Any other index throws AssertionError, and nothing is stored in this class between
 * calls.
 */
package com.belrorix.camerakit.internal;

public final class ResourceProvider2 implements Provider3 {
    public final LazyRequestHolder component;
    public final int index;

    public ResourceProvider2(LazyRequestHolder component, int index) {
        this.component = component;
        this.index = index;
    }

    // The index selects which binding of the component this provider supplies.
    @Override // com.belrorix.camerakit.internal.Provider3
    public final Object get() {
        int index = this.index;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            // Any index outside 0 to 4 ends here, with the offending index as the
                            // error value.
                            throw new AssertionError(this.index);
                        }
                        LazyRequestHolder holder = this.component;
                        // Assets take their download priority from the holder's lazySecond, the
                        // same source that content uses.
                        Observable2 downloadPriority = (Observable2) holder.lazySecond.get();
                        ResultListener resultListener = holder.requestFactory;
                        Intrinsics2.checkNotNullParameter(downloadPriority, "downloadPriority");
                        Intrinsics2.checkNotNullParameter(resultListener, "analyticsEventHandler");
                        AssetsSourceFactory factory = new AssetsSourceFactory(downloadPriority);
                        AssetKind kind = AssetKind.ASSET;
                        Pair2 pair = ResourceDefaults.DEFAULT;
                        Intrinsics2.checkNotNullParameter(kind, "resourceType");
                        return new ResourceTypeTransformer(factory, resultListener, kind);
                    }
                    Observable2 source = this.component.source;
                    Intrinsics2.checkNotNullParameter(source, "downloadPriority");
                    // Index 3 returns a stream rather than a transformer: the holder's source
                    // after share and cache.
                    return source.share().cache();
                }
                LazyRequestHolder holder = this.component;
                Observable2 downloadPriority = (Observable2) holder.lazySecond.get();
                ResultListener resultListener = holder.requestFactory;
                Intrinsics2.checkNotNullParameter(downloadPriority, "downloadPriority");
                Intrinsics2.checkNotNullParameter(resultListener, "analyticsEventHandler");
                PriorityTransformer priorityTransformer = new PriorityTransformer(ContentLensUriHelper.INSTANCE, downloadPriority);
                AssetKind kind = AssetKind.CONTENT;
                Pair2 pair = ResourceDefaults.DEFAULT;
                Intrinsics2.checkNotNullParameter(kind, "resourceType");
                return new ResourceTypeTransformer(priorityTransformer, resultListener, kind);
            }
            LazyRequestHolder holder = this.component;
            ResultListener resultListener = holder.requestFactory;
            AttributedFeature feature = holder.options;
            Intrinsics2.checkNotNullParameter(resultListener, "analyticsEventHandler");
            Intrinsics2.checkNotNullParameter(feature, "attributedFeature");
            // Unlike content and assets, icons receive EmptyCompletable.INSTANCE as their priority
            // source instead of the holder's lazySecond.
            PriorityTransformer priorityTransformer = new PriorityTransformer(IconLensUriHelper.INSTANCE, EmptyCompletable.INSTANCE);
            AssetKind kind = AssetKind.ICON;
            Pair2 pair = ResourceDefaults.DEFAULT;
            Intrinsics2.checkNotNullParameter(kind, "resourceType");
            return new ResourceTypeTransformer(priorityTransformer, resultListener, kind);
        }
        // Index 0 fills a six-slot array with alternating category and sink entries for icon,
        // content and asset; each pair passes checkEntry before EntryMaps.create builds a map with
        // 3 entries from the array.
        Object[] fields = new Object[6];
        LazyRequestHolder holder = this.component;
        LensAdjustmentsRepository repository = holder.client;
        StreamFactory streamFactory = holder.scheduler;
        ResourceCategory iconKind = (ResourceCategory) (fields[0] = ResourceCategory.ICON);
        // The three sinks are obtained by calling get on lazyInitial, lazyThird and lazyFourth.
        SinkContract iconSink = (SinkContract) (fields[1] = (SinkContract) holder.lazyInitial.get());
        ResourceCategory contentKind = (ResourceCategory) (fields[2] = ResourceCategory.CONTENT);
        SinkContract contentSink = (SinkContract) (fields[3] = (SinkContract) holder.lazyThird.get());
        ResourceCategory assetKind = (ResourceCategory) (fields[4] = ResourceCategory.ASSET);
        SinkContract assetSink = (SinkContract) (fields[5] = (SinkContract) holder.lazyFourth.get());
        Checks.checkEntry(iconKind, iconSink);
        Checks.checkEntry(contentKind, contentSink);
        Checks.checkEntry(assetKind, assetSink);
        // The loader also receives the delay bounds, the config's schedulers provider, the
        // options, the listener and the enabled flag; a config that is not a LensesComponentImpl
        // throws ClassCastException.
        return ResourceLoaderFactory.create(repository, streamFactory, EntryMaps.create(3, fields), holder.minDelay, holder.maxDelay, ((LensesComponentImpl) holder.config).getSchedulersProvider(), holder.options, holder.listener, holder.enabled);
    }
}
