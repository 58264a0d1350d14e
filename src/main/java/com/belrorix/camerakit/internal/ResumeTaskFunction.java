/*
 * One-argument function that ignores its Unit input and returns a Completable over a new
 * DeferredSubscription built from the eight values captured at construction. The constructor and
 * DeferredSubscription take these values in the same order, with removalCache before initialState,
 * so both signatures must change together.
 */
package com.belrorix.camerakit.internal;

public final class ResumeTaskFunction extends LambdaBase implements Function3 {
    public final CacheStore cache;
    public final long delay;
    public final EntrySource source;
    public final ValueProvider3 keyProvider;
    public final Object key;
    public final Object initialState;
    public final Function3 completion;
    public final Cache removalCache;

    public ResumeTaskFunction(CacheStore cache, long delay, DefaultEntrySource source, ValueProvider3 keyProvider, Object key, Cache removalCache, Object initialState, Function3 completion) {
        super(1);
        this.cache = cache;
        this.delay = delay;
        this.source = source;
        this.keyProvider = keyProvider;
        this.key = key;
        this.initialState = initialState;
        this.completion = completion;
        this.removalCache = removalCache;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = (Unit) value;
        return Completable.fromCallable(new DeferredSubscription(this.cache, this.delay, this.source, this.keyProvider, this.key, this.removalCache, this.initialState, this.completion));
    }
}
