/*
 * Reacts to a cache event by starting a cache load whose handle is tied to that event. handle
 * casts the event to SuccessCallbackDisposable and skips it once disposed. Otherwise it packages
 * the disposable and the five stored inputs into a CacheLoaderProvider and passes it to
 * cacheStore.load.
 */
package com.belrorix.camerakit.internal;

public final class CacheEventHandler implements EventHandler {

    public final CacheStore cacheStore;
    public final ValueProvider3 valueProvider;
    public final Object firstValue;
    public final Object secondValue;
    public final Function1 mapper;
    public final ValueLoader valueLoader;

    public CacheEventHandler(CacheStore cacheStore, ValueProvider3 valueProvider3, Object obj, ValueLoader valueLoader, Object obj2, Function1 function1) {
        this.cacheStore = cacheStore;
        this.valueProvider = valueProvider3;
        this.firstValue = obj;
        this.secondValue = obj2;
        this.mapper = function1;
        this.valueLoader = valueLoader;
    }

    @Override
    public final void handle(CacheEvent cacheEvent) {
        // Any event that is not a SuccessCallbackDisposable throws ClassCastException here.
        SuccessCallbackDisposable successCallbackDisposable = (SuccessCallbackDisposable) cacheEvent;
        if (successCallbackDisposable.isDisposed()) {
            return;
        }
        CacheStore cacheStore = this.cacheStore;
        // The stored values are passed in the same order as the constructor took them: firstValue,
        // valueLoader, secondValue, mapper.
        CacheLoaderProvider cacheLoaderProvider = new CacheLoaderProvider(successCallbackDisposable, this.valueProvider, this.firstValue, this.valueLoader, this.secondValue, this.mapper);
        // The handle returned by load is installed into the event's disposable, replacing whatever
        // it held.
        DisposableHelper.replace(successCallbackDisposable, cacheStore.load(cacheLoaderProvider));
    }
}
