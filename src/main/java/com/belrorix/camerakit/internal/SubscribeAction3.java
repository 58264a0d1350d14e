/*
 * Event handler that subscribes a StorageSubscription to the CacheStore and stores the returned
 * handle in the incoming disposable, unless that disposable is already disposed. The subscription
 * carries the disposable together with the request, key, listener, default value and mapper
 * captured at construction.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeAction3 implements EventHandler {
    public final CacheStore lensCore;
    public final ValueProvider3 request;
    public final Object key;
    public final Object defaultValue;
    public final Function3 mapper;
    public final Dispatcher listener;

    public SubscribeAction3(CacheStore lensCore, ValueProvider3 request, Object key, Dispatcher listener, Object defaultValue, Function3 mapper) {
        this.lensCore = lensCore;
        this.request = request;
        this.key = key;
        this.defaultValue = defaultValue;
        this.mapper = mapper;
        this.listener = listener;
    }

    @Override
    public void handle(CacheEvent event) {
        SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) event;
        // Checking disposal first means no subscription is made once the consumer has disposed.
        if ((disposable.isDisposed())) {
            return;
        }
        CacheStore lensCore = this.lensCore;
        StorageSubscription subscription = new StorageSubscription(disposable, this.request, this.key, this.listener, this.defaultValue, this.mapper);
        DisposableHelper.set(disposable, lensCore.subscribe(subscription));
    }
}
