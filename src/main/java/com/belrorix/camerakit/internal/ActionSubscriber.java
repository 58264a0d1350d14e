/*
 * Handles a cache event by treating it as a success callback and, unless that callback is already
 * disposed, submits an ActionTask built from the stored references to the cache store. The value
 * that submit returns is stored into the callback through DisposableRefs.set.
 */
package com.belrorix.camerakit.internal;

public final class ActionSubscriber implements EventHandler {
    public final CacheStore cache;
    public final ValueProvider3 factory;
    public final Object scope;
    public final ActionObserver source;
    public final Object subscriber;
    public final UnaryFunction valueProvider;

    public ActionSubscriber(CacheStore cacheStore, ValueProvider3 factory, Object scope, ActionObserver actionObserver, Object subscriber, UnaryFunction valueProvider) {
        this.cache = cacheStore;
        this.factory = factory;
        this.scope = scope;
        this.subscriber = subscriber;
        this.valueProvider = valueProvider;
        this.source = actionObserver;
    }

    @Override
    public final void handle(CacheEvent cacheEvent) {
        // The cast throws ClassCastException for any event that is not a
        // SuccessCallbackDisposable, while a null event passes the cast.
        SuccessCallbackDisposable successCallbackDisposable = (SuccessCallbackDisposable) cacheEvent;
        // An already disposed callback gets no task submitted.
        if (!successCallbackDisposable.isDisposed()) {
            CacheStore store = this.cache;
            ActionTask actionTask = new ActionTask(successCallbackDisposable, this.factory, this.scope, this.source, this.subscriber, this.valueProvider);
            DisposableRefs.set(successCallbackDisposable, store.submit(actionTask));
        }
    }
}
