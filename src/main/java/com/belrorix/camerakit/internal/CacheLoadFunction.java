/*
 * One-argument function that captures a cache, a long key, an event and its callbacks at
 * construction. When invoked, it returns a Completable wrapping a CacheLoadAction built from those
 * captures, and it ignores the invocation argument.
 */
package com.belrorix.camerakit.internal;

public final class CacheLoadFunction extends LambdaBase implements Function3 {
    public final CacheStore cache;
    public final long timeout;
    public final CacheEvent event;
    public final ValueProvider3 reachability;
    public final Object key;
    public final Object value;
    public final Function3 mapper;
    public final ResultSink sink;

    /**
     * Takes the event as SuccessCallbackDisposable and stores it in a CacheEvent field; sink and
     * value arrive in a different order from the field declarations.
     */
    public CacheLoadFunction(
        CacheStore cache,
        long timeout,
        SuccessCallbackDisposable event,
        ValueProvider3 reachability,
        Object key,
        ResultSink sink,
        Object value,
        Function3 mapper) {
        super(1);
        this.cache = cache;
        this.timeout = timeout;
        this.event = event;
        this.reachability = reachability;
        this.key = key;
        this.value = value;
        this.mapper = mapper;
        this.sink = sink;
    }

    @Override
    public final Object invoke(Object p0) {
        // The action is wrapped here, not run; CacheLoadAction receives the captured fields in the
        // constructor's parameter order.
        return Completable2.fromAction(
            new CacheLoadAction(cache, timeout, event, reachability, key, sink, value, mapper));
    }
}
