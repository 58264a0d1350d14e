/*
 * Event handler that, for a SuccessCallbackDisposable not yet disposed, schedules a
 * ScheduledInitializer on the cache store and passes the returned handle with the disposable to
 * DisposableHelper.h.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class ScopedConsumer implements EventHandler {
    public final Object context;
    public final Function3 releaseAction;
    public final Scheduler scheduler;
    public final CacheStore upstream;
    public final ValueProvider3 release;
    public final Object input;

    public ScopedConsumer(CacheStore cacheStore, ValueProvider3 valueProvider3, Object obj, Scheduler scheduler, Object obj2, Function3 function3) {
        this.upstream = cacheStore;
        this.release = valueProvider3;
        this.context = obj;
        this.input = obj2;
        this.releaseAction = function3;
        this.scheduler = scheduler;
    }

    @Override
    public final void handle(CacheEvent cacheEvent) {
        SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) cacheEvent;
        // An event that is already disposed is dropped without scheduling anything.
        if (disposable.isDisposed()) {
            return;
        }
        CacheStore cacheStore = this.upstream;
        // The initializer gets this same disposable together with the release supplier, context,
        // scheduler, input and release action held here.
        ScheduledInitializer trigger = new ScheduledInitializer(disposable, this.release, this.context, this.scheduler, this.input, this.releaseAction);
        Objects.requireNonNull(cacheStore);
        DisposableHelper.h(disposable, cacheStore.schedule(trigger));
    }
}
