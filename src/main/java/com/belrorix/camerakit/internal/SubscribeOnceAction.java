/*
 * For each cache event that is not yet disposed, subscribes a GuardedTransition to the cache store
 * and stores that subscription in the event's disposable. The transition is built from the
 * progress provider, initial value, loader, input and sink captured at construction.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeOnceAction implements EventHandler {

    public final CacheStore source;
    public final ValueProvider3 progress;
    public final Object initialValue;
    public final Object input;
    public final UnaryFunction sink;
    public final DefaultAudioPlayer loader;

    public SubscribeOnceAction(
            CacheStore cacheStore,
            ValueProvider3 valueProvider,
            Object obj,
            DefaultAudioPlayer defaultAudioPlayer,
            Object obj2,
            UnaryFunction function) {
        this.source = cacheStore;
        this.progress = valueProvider;
        this.initialValue = obj;
        this.input = obj2;
        this.sink = function;
        this.loader = defaultAudioPlayer;
    }

    @Override
    public final void handle(CacheEvent event) {
        SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) event;
        // Nothing is subscribed for an event whose disposable is already disposed.
        if (disposable.isDisposed()) {
            return;
        }
        CacheStore store = this.source;
        // A new transition is built for each event, sharing the same captured values.
        GuardedTransition transition = new GuardedTransition(disposable, this.progress, initialValue, loader, input, sink);
        store.getClass();
        // DisposableUtil.set stores the store's subscription in the event's disposable; the
        // preceding getClass call rejects a null store.
        DisposableUtil.set(disposable, store.subscribe(transition));
    }
}
