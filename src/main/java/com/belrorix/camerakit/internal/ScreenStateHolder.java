/*
 * Holds screen state sources and six providers built through IndexedProvider and wrapped in
 * CachingProvider. getFrameStream merges the conversation view model's binding with bindings for
 * the two value providers. getStateUpdates subscribes quietly to a new merged stream on each call.
 * The providers are created last in the constructor, through self, after every final field has
 * been set.
 */
package com.belrorix.camerakit.internal;

public final class ScreenStateHolder implements DiagnosticsAttachable {

    /**
     * These provider fields are not final because initProviders assigns them after construction.
     */
    public Provider3 firstProvider;
    public Provider3 secondProvider;
    public Provider3 thirdProvider;
    public Provider3 conversationProvider;
    public Provider3 firstValueProvider;
    public Provider3 secondValueProvider;
    public final StateStore stateStore;
    public final Observable2 cameraSource;
    public final Observable2 filterSource;
    public final Observable2 previewSource;
    public final Observable2 captureSource;
    public final Boolean enabled;
    public final ConfigurableSource configSource;
    public final ObservableProvider2 observableProvider;
    public final ScreenStateHolder self;

    public ScreenStateHolder(
            final StateStore stateStore,
            final Observable2 cameraSource,
            final ObservableProvider2 observableProvider,
            final Observable2 filterSource,
            final Observable2 previewSource,
            final Observable2 captureSource,
            final Boolean enabled,
            final ConfigurableSource configSource
    ) {
        this.self = this;
        this.observableProvider = observableProvider;
        this.stateStore = stateStore;
        this.cameraSource = cameraSource;
        this.filterSource = filterSource;
        this.previewSource = previewSource;
        this.captureSource = captureSource;
        this.enabled = enabled;
        this.configSource = configSource;
        // initProviders must run after the fields above are assigned, so each IndexedProvider is
        // handed a holder whose sources are already set.
        this.initProviders();
    }

    // Wraps each indexed provider in a caching provider unless it already is one.
    public final void initProviders() {
        // The fields map to indexes as follows: first 0, conversation 1, second 2, third 3,
        // firstValue 4, secondValue 5. The assignments below run in a different order from the
        // index numbers.
        final Provider3 provider = new IndexedProvider(this.self, 0);
        final Object uninitialized = CachingProvider.UNINITIALIZED;
        this.firstProvider = !(provider instanceof CachingProvider) ? new CachingProvider(provider) : provider;
        final Provider3 provider1 = new IndexedProvider(this.self, 2);
        this.secondProvider = !(provider1 instanceof CachingProvider) ? new CachingProvider(provider1) : provider1;
        final Provider3 provider2 = new IndexedProvider(this.self, 3);
        this.thirdProvider = !(provider2 instanceof CachingProvider) ? new CachingProvider(provider2) : provider2;
        final Provider3 provider3 = new IndexedProvider(this.self, 1);
        this.conversationProvider = !(provider3 instanceof CachingProvider) ? new CachingProvider(provider3) : provider3;
        final Provider3 provider4 = new IndexedProvider(this.self, 4);
        this.firstValueProvider = !(provider4 instanceof CachingProvider) ? new CachingProvider(provider4) : provider4;
        final Provider3 provider5 = new IndexedProvider(this.self, 5);
        this.secondValueProvider = !(provider5 instanceof CachingProvider) ? new CachingProvider(provider5) : provider5;
    }

    @Override
    public final Observable2 getFrameStream() {
        // The conversation provider must return a ConversationViewModel; getClass() throws
        // NullPointerException if it returns null.
        final ConversationViewModel conversationViewModel = (ConversationViewModel)this.conversationProvider.get();
        conversationViewModel.getClass();
        // Both value providers are cast to ValueProvider2 and bound together as a set of two, then
        // merged with the conversation binding.
        return Observable2.merge(AttachableBinder.createBinding(conversationViewModel), AttachableSets.bindAll(ItemSets.construct(2, (ValueProvider2)this.firstValueProvider.get(), (ValueProvider2)this.secondValueProvider.get())));
    }

    @Override
    public final Disposable2 getStateUpdates() {
        // Each call builds a new merged stream and a new subscription, and the caller owns the
        // returned disposable.
        return getFrameStream().subscribeQuietly();
    }
}
