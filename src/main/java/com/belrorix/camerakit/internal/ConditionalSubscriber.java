/*
 * Event handler that schedules a ConditionalObserver on the cache store for each event whose
 * disposable is not yet disposed. The handle returned by the store is then stored in that same
 * disposable through DisposableHelper.replace.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalSubscriber implements EventHandler {

    public final CacheStore store;

    public final ValueProvider3 valueProvider;

    public final Object first;

    public final Object second;

    public final Function3 mapper;

    public final ObserverBase observer;

    public ConditionalSubscriber(CacheStore store, ValueProvider3 valueProvider, Object first, ObserverBase observer, Object second, Function3 mapper) {
        this.store = store;
        this.valueProvider = valueProvider;
        this.first = first;
        this.second = second;
        this.mapper = mapper;
        this.observer = observer;
    }

    @Override
    public final void handle(CacheEvent event) {
        // The event must be a SuccessCallbackDisposable; any other type throws ClassCastException.
        SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) event;
        if (!disposable.isDisposed()) {
            CacheStore store = this.store;
            // Arguments are passed in the order this class received them, with observer before
            // second.
            ConditionalObserver conditionalObserver = new ConditionalObserver(disposable, this.valueProvider, this.first, this.observer, this.second, this.mapper);
            // Fails fast with NullPointerException when the store field is null, before anything
            // is scheduled.
            store.getClass();
            DisposableHelper.replace(disposable, store.schedule(conditionalObserver));
        }
    }
}
