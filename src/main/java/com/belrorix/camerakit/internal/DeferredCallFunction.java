/*
 * One-argument function that ignores its input. On each call it wraps a new DeferredCall, built
 * from the captured cache store, value, timeout, providers, scheduler, tag and mapper, in a
 * Completable.
 */
package com.belrorix.camerakit.internal;

public final class DeferredCallFunction extends LambdaBase implements Function3 {
    public final CacheStore context;
    public final ValueProvider3 extra;
    public final Function3 mapper;
    public final ComplexEffectChecker scheduler;
    public final Object supplier;
    public final Object tag;
    public final TimeoutSpec timeout;
    public final long valueToCache;

    /**
     * The arguments are handed to each DeferredCall in this same parameter order.
     */
    public DeferredCallFunction(CacheStore context, long valueToCache, FixedTimeoutSpec timeout, ValueProvider3 extra, Object supplier, ComplexEffectChecker scheduler, Object tag, Function3 mapper) {
        super(1);
        this.context = context;
        this.valueToCache = valueToCache;
        this.timeout = timeout;
        this.extra = extra;
        this.supplier = supplier;
        this.tag = tag;
        this.mapper = mapper;
        this.scheduler = scheduler;
    }

    @Override
    public final Object invoke(Object obj) {
        // Because a new DeferredCall is created per invocation, repeated calls produce independent
        // completables that share the same captured objects.
        return Completable.create(new DeferredCall(this.context, this.valueToCache, this.timeout, this.extra,
                this.supplier, this.scheduler, this.tag, this.mapper));
    }
}
