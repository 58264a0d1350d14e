/*
 * Event handler that, for each live SuccessCallbackDisposable, submits a PostCoreManagerAction
 * built from the captured provider, key, executor, default value and mapper to the cache store,
 * and stores the handle returned by submit in that disposable through DisposableHelper.replace.
 */
package com.belrorix.camerakit.internal;

public final class SubscribeCommand implements EventHandler {

    public final CacheStore cacheStore;
    public final ValueProvider3 provider;
    public final Object key;
    public final Executor2 executor;
    public final Object defaultValue;
    public final ExtensionRegistryProvider mapper;

    public SubscribeCommand(
            CacheStore cacheStore, ValueProvider3 valueProvider, Object key,
            Executor2 executor2, Object defaultValue, ExtensionRegistryProvider mapper
    ) {
        this.cacheStore = cacheStore;
        this.provider = valueProvider;
        this.key = key;
        this.executor = executor2;
        this.defaultValue = defaultValue;
        this.mapper = mapper;
    }

    @Override
    public final void handle(CacheEvent cacheEvent) {
        // The event must be a SuccessCallbackDisposable, otherwise ClassCastException; one already
        // disposed causes nothing to be submitted.
        SuccessCallbackDisposable successCallbackDisposable = (SuccessCallbackDisposable) cacheEvent;
        if (successCallbackDisposable.isDisposed()) return;
        CacheStore cacheStore = this.cacheStore;
        PostCoreManagerAction postCoreManagerAction = new PostCoreManagerAction(
                successCallbackDisposable, this.provider,
                this.key, this.executor, this.defaultValue, this.mapper
        );
        // getClass() throws NullPointerException if cacheStore is null, before anything is
        // submitted.
        cacheStore.getClass();
        DisposableHelper.replace(successCallbackDisposable, cacheStore.submit(postCoreManagerAction));
    }
}
