/*
 * Ignores its Unit argument and, on each call, wraps a new LensRenderTask built from all the
 * captured fields in a Completable. The fields are passed in the task's own order, which differs
 * from the constructor's: the task takes filter before initial, while the constructor takes
 * initial last among the objects.
 */
package com.belrorix.camerakit.internal;

public final class RetryOnErrorFunction3 extends LambdaBase implements Function3 {
    public final CacheStore cacheStore;
    public final long timeout;
    public final ResultCallback successCallback;
    public final ValueProvider3 provider;
    public final Object argument;
    public final Object initial;
    public final Function3 callback;
    public final FilterApplicator filter;

    public RetryOnErrorFunction3(CacheStore cacheStore, long timeout, SuccessCallbackDisposable successCallbackDisposable, ValueProvider3 valueProvider3, Object obj, FilterApplicator filterApplicator, Object obj2, Function3 function3) {
        super(1);
        this.cacheStore = cacheStore;
        this.timeout = timeout;
        successCallback = successCallbackDisposable;
        provider = valueProvider3;
        argument = obj;
        initial = obj2;
        this.callback = function3;
        filter = filterApplicator;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        // The fields are read when invoke runs, so every task built by this instance shares the
        // same cache store, callbacks and filter.
        Completable completable = Completable.wrap(new LensRenderTask(cacheStore, timeout, successCallback, provider, argument, filter, initial, callback));
        return completable;
    }
}
