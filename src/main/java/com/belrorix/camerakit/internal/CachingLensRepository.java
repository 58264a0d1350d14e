/*
 * Maps each lens item to a shared, cached observable of its loaded resources. observe builds a
 * cache key from the lens uri hash plus the keys of the presets that RequiredFilterPredicate
 * keeps. On a miss it builds a stream from the resource manager and stores it in a concurrent map.
 * apply simply forwards to observe, so the class can act as a mapper. The stored stream removes
 * its own entry when it ends or is disposed, and it is replayed and ref-counted with a keep-alive
 * on the clock's scheduler, so concurrent subscribers share one load.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class CachingLensRepository implements ValueMapper {
    public final ResourceManager resourceManager;
    public final Clock clock;
    public final long keepAliveTime;
    public final TimeUnit keepAliveTimeUnit;
    public final RequestCodec uriHelper;
    // Shared streams keyed by the lens uri hash plus the keys of its presets
    public final ConcurrentHashMap cache = new ConcurrentHashMap<>();

    public static final LensSource toLensSource(UnaryFunction function, Object obj) {
        return (LensSource) function.invoke(obj);
    }

    /**
     * Called from the doFinally of a cached stream, so an entry lives only as long as its shared
     * upstream.
     */
    public static final void removeFromCache(CachingLensRepository repository, String id) {
        repository.cache.remove(id);
    }

    /**
     * Returns the cached stream for this lens if there is one. Otherwise it builds one, publishes
     * it with putIfAbsent and returns whichever stream won.
     */
    public final Observable2 observe(Item lens) {
        Uri2 uri = this.uriHelper.uriOf(lens);
        // An empty uri state returns a single EmptyTaskHolder at once and never touches the cache.
        if (Intrinsics2.areEqual(uri, EmptyState.INSTANCE)) {
            return Observable2.just(EmptyTaskHolder.INSTANCE);
        }
        List presets;
        if (lens.presets.isEmpty()) {
            presets = EmptyLists.INSTANCE;
        } else {
            IterableWrapper sequence = CollectionUtils.asSequence(lens.presets);
            RequiredFilterPredicate requiredFilterPredicate = RequiredFilterPredicate.INSTANCE;
            FilteringSequence filtered = new FilteringSequence(sequence, requiredFilterPredicate);
            PresetMapper presetMapper = new PresetMapper(lens);
            presets = RxFactories.toList(new MappingSequence(filtered, presetMapper));
        }
        // For a uri whose hashCode is 42 and two presets with keys "a" and "b", the key is "42ab".
        // With no presets it is just "42".
        String key = String.valueOf(uri.hashCode());
        if (!presets.isEmpty()) {
            key = key + CollectionUtils.joinToString(presets, "", null, null, PresetKeySelector.INSTANCE, 30);
        }
        ConcurrentHashMap cache = this.cache;
        Object observable = cache.get(key);
        // The miss path runs without a lock, so two callers may each build a stream for the same
        // key. putIfAbsent below settles which one is kept.
        if (observable == null) {
            LensResource resource = this.uriHelper.resourceOf(lens);
            Observable2 lensObservable;
            if (resource != null) {
                lensObservable = this.resourceManager.load(resource);
            } else {
                lensObservable = null;
            }
            Observable2 combined;
            // With no resource to load, the stream is a single DefaultTicker value.
            if (lensObservable == null) {
                combined = Observable2.just(DefaultTicker.INSTANCE);
            } else if (presets.isEmpty()) {
                UnaryFunction rendererMapper = RendererMapper.INSTANCE;
                combined = lensObservable.map(given -> toLensSource(rendererMapper, given));
            } else {
                // Preset streams come first, in list order, and the lens stream is appended last.
                // The combiner therefore receives the lens result after all preset results.
                ArrayList arrayList = new ArrayList<>(presets.size());
                for (PresetResource preset : (List<PresetResource>) presets) {
                    arrayList.add(this.resourceManager.load(preset));
                }
                ArrayList arrayList2 = new ArrayList<>(arrayList.size() + 1);
                arrayList2.addAll(arrayList);
                arrayList2.add(lensObservable);
                ArrayList arrayList3 = new ArrayList<>(arrayList2.size());
                for (Observable2 source : (ArrayList<Observable2>) arrayList2) {
                    // Each source is replayed and auto-connected, so it loads once and later
                    // subscribers receive its cached values.
                    arrayList3.add(source.replay().autoConnect());
                }
                ListCombiner combiner = CombinerFactory.create(arrayList3);
                combined = Observable2.combineLatestAll(arrayList3, new ListTransform(combiner));
            }
            String cacheKey = key;
            // distinct drops repeated values, and refCount keeps the upstream running for
            // keepAliveTime after the last subscriber leaves before it is disposed.
            observable = combined.doFinally(() -> removeFromCache(this, cacheKey)).distinct().replay().refCount(this.keepAliveTime, this.keepAliveTimeUnit, this.clock.scheduler());
            Object existing = cache.putIfAbsent(key, observable);
            // Another thread stored a stream for this key first. That one is returned, and the
            // stream built here is never subscribed.
            if (existing != null) {
                observable = existing;
            }
        }
        return (Observable2) observable;
    }

    public CachingLensRepository(ResourceManager resourceManager, DefaultClock clock, long keepAliveTime, TimeUnit keepAliveTimeUnit, RequestCodec uriHelper) {
        this.resourceManager = resourceManager;
        this.clock = clock;
        this.keepAliveTime = keepAliveTime;
        this.keepAliveTimeUnit = keepAliveTimeUnit;
        this.uriHelper = uriHelper;
    }

    @Override
    public final Object apply(Object obj) {
        return observe((Item) obj);
    }
}
