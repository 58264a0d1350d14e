/*
 * Loads resources over HTTP with a disk cache in front, and lets every caller of one resource
 * share one in-flight request. requestMapper turns a payload token into either a
 * ResolvableResource or a DefaultSink. For a resource, getOrCreateEntry keeps a pair in entries,
 * keyed by URI and cache key: a replayed, ref-counted load observable and a status subject.
 * loadStatus reports status, observe yields the first content or availability event, and subscribe
 * exposes requestSubject, which announces each resource found in the cache. An entry removes
 * itself when its load stream ends or is disposed and no status observer remains.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

public final class HttpResourceLoader implements ResourceManager, Single {
    public final FlushHandle requestSubject;
    /**
     * Maps Pair2(uri, cacheKey) to Pair2(shared load observable, status Flowables).
     * getOrCreateEntry fills it and removeEntryIfUnobserved clears it.
     */
    public final ConcurrentHashMap entries;
    public final ResourceCache cache;
    public final HttpClient okHttpClient;
    public final Function3 requestMapper;
    public final ValueProvider3 networkReachabilityProvider;
    public final NoNetworkTransformerProvider noNetworkTransformerProvider;
    public final TimeoutConverter clock;
    public final Clock schedulerProvider;
    public final LimitedExecutor responseCache;
    /**
     * How long a shared load stays connected after its last subscriber leaves; passed to
     * refCountDelayed.
     */
    public final long requestDisposeDelay;
    public final TimeUnit requestDisposeDelayUnit;
    /**
     * How long opened cache content may stay unconsumed before closeIfUnconsumed closes it.
     */
    public final long unusedResponseDisposeDelay;
    public final TimeUnit unusedResponseDisposeDelayUnit;

    public HttpResourceLoader(HttpClient okHttpClient, ResourceCache cache, Function3 requestMapper, Logger3 schedulerProvider, ValueProvider3 networkReachabilityProvider, NoNetworkTransformerProvider noNetworkTransformerProvider, int i, int i2) {
        // Each set bit of i2 swaps an argument for a default: 0x1 a new HttpClient, 0x10 and 0x20
        // the default reachability and no-network providers, 0x40 DefaultClock (clear gives null).
        // 0x80 set gives 2 concurrent requests, and clear uses i. 0x100 and 0x400 set give delays
        // of 1 and 5, and clear gives 0. 0x200 and 0x800 set give SECONDS, and clear gives null.
        // For example, i2 = 0xF80 yields 2 requests, a 1-second request delay and a 5-second
        // unused-response delay.
        this(
                (i2 & 1) != 0 ? new HttpClient() : okHttpClient,
                cache,
                requestMapper,
                schedulerProvider,
                (i2 & 0x10) != 0 ? DefaultNetworkReachabilityProvider.INSTANCE : networkReachabilityProvider,
                (i2 & 0x20) != 0 ? DefaultNoNetworkTransformerProvider.INSTANCE : noNetworkTransformerProvider,
                (i2 & 0x40) != 0 ? DefaultClock.INSTANCE : null,
                (i2 & 0x80) != 0 ? 2 : i,
                (i2 & 0x100) != 0 ? 1L : 0L,
                (i2 & 0x200) != 0 ? TimeUnit.SECONDS : null,
                (i2 & 0x400) != 0 ? 5L : 0L,
                (i2 & 0x800) != 0 ? TimeUnit.SECONDS : null
        );
    }

    public HttpResourceLoader(HttpClient okHttpClient, ResourceCache cache, Function3 requestMapper, Logger3 schedulerProvider, ValueProvider3 networkReachabilityProvider, NoNetworkTransformerProvider noNetworkTransformerProvider, TimeoutConverter clock, int maxConcurrentRequests, long requestDisposeDelay, TimeUnit requestDisposeDelayTimeUnit, long unusedResponseDisposeDelay, TimeUnit unusedResponseDisposeDelayTimeUnit) {
        this.okHttpClient = okHttpClient;
        this.cache = cache;
        this.requestMapper = requestMapper;
        this.schedulerProvider = schedulerProvider;
        this.networkReachabilityProvider = networkReachabilityProvider;
        this.noNetworkTransformerProvider = noNetworkTransformerProvider;
        this.clock = clock;
        this.requestDisposeDelay = requestDisposeDelay;
        this.requestDisposeDelayUnit = requestDisposeDelayTimeUnit;
        this.unusedResponseDisposeDelay = unusedResponseDisposeDelay;
        this.unusedResponseDisposeDelayUnit = unusedResponseDisposeDelayTimeUnit;
        this.responseCache = ConcurrencyLimiter.limit(schedulerProvider.backgroundScheduler(), maxConcurrentRequests);
        this.entries = new ConcurrentHashMap<>();
        this.requestSubject = FlushHandle.create();
    }

    /**
     * Ignores the emitted value and reports the resource handle with the caller's payload.
     */
    public static final ResourceAvailable toAvailableEvent(ValueHolder4 httpResource, Token payload, Object obj) {
        return new ResourceAvailable(httpResource.getHandle(), payload);
    }

    public static final MaybeSource mapCacheResult(Function3 mapper, Object obj) {
        return (MaybeSource) mapper.invoke(obj);
    }

    public static final Single openCachedContent(HttpResourceLoader loader, ValueHolder4 httpResource, Token payload, Object obj) {
        return Observable2.create(emitter -> emitOpenedContent(loader, httpResource, payload, emitter));
    }

    /**
     * Ignores the loaded value: emits EmptyLambda.INSTANCE, then whatever FollowUpSource emits.
     */
    public static final Single toLoadedStatus(Object obj) {
        return Observable2.just(EmptyLambda.INSTANCE).concatWith(FollowUpSource.INSTANCE);
    }

    /**
     * The key must match the Pair2(uri, cacheKey) built by getOrCreateEntry, or the entry stays in
     * the map.
     */
    public static final void removeEntryIfUnobserved(Flowables status, HttpResourceLoader loader, ResolvableResource resource) {
        // The shared entry is dropped once nobody observes its status any more.
        if (((BehaviorDisposable[]) status.observers.get()).length == 0) {
            ConcurrentHashMap entries = loader.entries;
            ResourceUri uri = resource.uri;
            String cacheKey = resource.cacheKey;
            entries.remove(new Pair2(uri, cacheKey));
        }
    }

    /**
     * Moves the status subject past its IdleState start value and announces the resource to
     * subscribers of requestSubject.
     */
    public static final void onResourceLoaded(Flowables status, HttpResourceLoader loader, ResolvableResource resource, Object obj) {
        status.onNext(EmptyLambda.INSTANCE);
        loader.requestSubject.onNext(new ResourceRequestedEvent(resource));
    }

    /**
     * Looks up the hashed cache key in a disk cache leased from cache.pool; on a miss or an
     * IOException it closes the lease's second element and emits nothing. On a hit it wraps the
     * snapshot's source in a ContentOpener and schedules a delayed task that closes the opener
     * unless the consumer sets the shared flag first. It then attaches that task to the emitter
     * and emits WithContentOpened.
     */
    public static final void emitOpenedContent(HttpResourceLoader loader, ValueHolder4 httpResource, Token payload, Emitter emitter) throws IOException {
        ResourceCache cache = loader.cache;
        String key = ((ResolvableResource) httpResource).cacheKey;
        Pair2 lease = null;
        CacheEntry entry;
        try {
            String hashedKey = KeyHasher.hash(key);
            lease = cache.pool.acquire();
            CacheSnapshot snapshot = ((DiskCache) lease.first).get(hashedKey);
            if (snapshot != null) {
                entry = new CacheEntry(lease, snapshot, hashedKey);
            } else {
                String tag = LogTag.NAME;
                ((Closeable) lease.second).close();
                entry = null;
            }
        } catch (IOException e) {
            // lease is still null when hashing or acquire threw, so there is nothing to close.
            if (lease != null) {
                String tag = LogTag.NAME;
                ((Closeable) lease.second).close();
            }
            entry = null;
        }
        if (entry != null) {
            try {
                SerializableFlag consumed = new SerializableFlag();
                ContentOpener opener = new ContentOpener(entry.source, httpResource.getHandle());
                // Closes the opened content if it was not consumed before the delay ran out.
                RunnableDisposable closeAction = Disposable2.fromRunnable(() -> closeIfUnconsumed(consumed, opener));
                long delay = loader.unusedResponseDisposeDelay;
                TimeUnit unit = loader.unusedResponseDisposeDelayUnit;
                Scheduler scheduler = loader.schedulerProvider.scheduler();
                DelayedDisposeTask disposeTask = new DelayedDisposeTask(delay, scheduler, closeAction, unit);
                EmitterImpl emitterImpl = (EmitterImpl) emitter;
                // Stores the close task in the emitter's disposable slot, so it follows the
                // emitter's lifetime.
                DisposableHelper.set(emitterImpl, disposeTask);
                WithContentOpened opened = new WithContentOpened(opener, httpResource.getHandle(), payload, new ConsumedFlagHolder(consumed));
                ((EmitterImpl) emitter).onNext(opened);
            } catch (Throwable e) {
                Closeables.closeFinally(entry, e);
                throw e;
            }
            // Reached only when nothing above threw; the failure path has already closed the entry
            // and passed it the error.
            Closeables.closeFinally(entry, null);
        }
    }

    /**
     * Does nothing if the consumer set the flag or the opener is already closed.
     */
    public static final void closeIfUnconsumed(SerializableFlag consumed, ContentOpener opener) {
        if (!consumed.enabled && !opener.closed) {
            opener.toString();
            opener.close();
        }
    }

    public static final MaybeSource mapNetworkResult(Function3 mapper, Object obj) {
        return (MaybeSource) mapper.invoke(obj);
    }

    /**
     * For a resource, the cache lookup becomes loaded-status items merged with the entry's status
     * subject. A DefaultSink payload yields a single IdleState.
     */
    @Override
    public final Observable2 loadStatus(Token payload) {
        Triple request = getRequest(payload, false);
        Observable2 status;
        if (request != null) {
            status = createResultObservable((ResolvableResource) request.first).flatMapObservable(HttpResourceLoader::toLoadedStatus).mergeWith((SerializedFlowable) request.third);
        } else {
            status = null;
        }
        return status == null ? Observable2.just(IdleState.INSTANCE) : status;
    }

    /**
     * Returns the resource, a shared stream and the status subject; openContent chooses between
     * opening cached content and availability events. Both branches build on the entry's shared
     * observable, so repeated calls start no new load while the entry lives. Any mapped value
     * other than ResolvableResource or DefaultSink throws IllegalEventException.
     */
    public final Triple getRequest(Token payload, boolean openContent) {
        ValueHolder4 b = (ValueHolder4) this.requestMapper.invoke(payload);
        Triple request;
        if (b instanceof ResolvableResource) {
            Pair2 pair = this.getOrCreateEntry((ResolvableResource) b);
            Observable2 observable = (Observable2) pair.first;
            SerializedFlowable serializedFlowable = (SerializedFlowable) pair.second;

            if (openContent) {
                SharedObservable shared = observable.flatMap(listener ->
                        openCachedContent(this, b, payload, listener)
                ).share();
                request = new Triple(b, shared, serializedFlowable);
            } else {
                // ofType keeps only the mapped events that are ContentListener2 instances.
                SharedObservable shared = observable.map(listener ->
                        toAvailableEvent(b, payload, listener)
                ).ofType(ContentListener2.class).share();
                request = new Triple(b, shared, serializedFlowable);
            }
        } else {
            if (!(b instanceof DefaultSink)) {
                throw new IllegalEventException();
            }
            request = null;
        }
        return request;
    }

    /**
     * Each call builds a new Maybe that resolves the resource and hands the value to a
     * CacheResultMapper; loadStatus calls it outside the shared entry.
     */
    public final FlatMappedMaybe createResultObservable(ResolvableResource resource) {
        Maybe resolution = resource.resolution;
        Function3 mapper = new CacheResultMapper(resource, this);
        return resolution.flatMap(value -> mapCacheResult(mapper, value));
    }

    /**
     * Check, build, then putIfAbsent: two threads may both build an entry, but both get the one
     * stored first, and the other chain is never subscribed.
     */
    public final Pair2 getOrCreateEntry(ResolvableResource request) {
        ConcurrentHashMap entries = this.entries;
        ResourceUri uri = request.uri;
        String cacheKey = request.cacheKey;
        Pair2 key = new Pair2(uri, cacheKey);
        Object existingEntry = entries.get(key);

        if (existingEntry == null) {
            Flowables flowables = Flowables.createDefault(IdleState.INSTANCE);
            // On a cache hit, status moves past IdleState and requestSubject is told.
            Maybe cachedResult = createResultObservable(request).doOnSuccess(result -> onResourceLoaded(flowables, this, request, result));
            Maybe resolution = request.resolution;
            Function3 networkMapper = new NetworkResultMapper(flowables, this, request);
            // Falls back to the network when the cache has nothing for this request.
            SwitchIfEmptyMaybe currentRequest = cachedResult.switchIfEmpty(resolution.flatMap(value -> mapNetworkResult(networkMapper, value)));
            // Uses the Maybe's own observable form when it offers one, and wraps it otherwise.
            // replay hands late subscribers the result already produced, and refCountDelayed keeps
            // the upstream connected for requestDisposeDelay after the last subscriber leaves.
            // doFinally then removes the entry if no status observer remains.
            RefCountObservable convertedCurrentRequest = ((Object) currentRequest instanceof FuseToObservable
                    ? ((FuseToObservable) (Object) currentRequest).fuseToObservable()
                    : new MaybeToObservable(currentRequest))
                    .doFinally(() -> removeEntryIfUnobserved(flowables, this, request))
                    .replay()
                    .refCountDelayed(requestDisposeDelay, requestDisposeDelayUnit, this.schedulerProvider.scheduler());

            Pair2 newEntry = new Pair2(convertedCurrentRequest, flowables);
            existingEntry = entries.putIfAbsent(key, newEntry);

            if (existingEntry == null) {
                existingEntry = newEntry;
            }
        }

        return (Pair2) existingEntry;
    }

    /**
     * Observers get a ResourceRequestedEvent each time a resource is found in the cache.
     */
    @Override
    public final void subscribe(ResultObserver2 observer) {
        requestSubject.subscribeActual(observer);
    }

    /**
     * Takes only the first element of the shared stream. A DefaultSink payload gives
     * NullSupplier.INSTANCE.
     */
    @Override
    public final Maybe observe(ResourceRequest request) {
        Triple triple = getRequest(request.payload, request.openContent);
        Observable2 content;
        Maybe result;
        if (triple != null && (content = (Observable2) triple.second) != null) {
            result = new FirstElementMaybe(content);
        } else {
            result = null;
        }
        return result == null ? NullSupplier.INSTANCE : result;
    }

    /**
     * Maps the payload through requestMapper again without touching entries, so no load starts.
     */
    @Override
    public final ResourceUri source(Token payload) {
        return ((ValueHolder4) requestMapper.invoke(payload)).getHandle();
    }
}
