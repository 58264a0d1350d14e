/*
 * Effect source whose frame stream comes from the states of a LensStateProvider wrapped in a
 * CachingProvider; starting the source just subscribes that frame stream.
 */
package com.belrorix.camerakit.internal;

public final class ProviderBackedStream implements EffectSource {
    public final StreamConfig config;
    public final ProviderBackedStream self = this;
    public Provider3 provider;
    public final Observable2 inputStream;
    public final Observable2 errorStream;

    public ProviderBackedStream(StreamConfig config, Observable2 inputStream, Observable2 errorStream) {
        this.config = config;
        this.inputStream = inputStream;
        this.errorStream = errorStream;
        // The provider is set up inside the constructor, so it is non-null before either
        // EffectSource method can run.
        initProvider();
    }

    public final void initProvider() {
        Provider3 lensStateProvider = new LensStateProvider(this.self);
        Object uninitialized = CachingProvider.UNINITIALIZED;
        // Wraps the provider only when it is not already a CachingProvider, so it is never wrapped
        // twice.
        lensStateProvider = lensStateProvider instanceof CachingProvider ? lensStateProvider : new CachingProvider(lensStateProvider);
        this.provider = lensStateProvider;
    }

    @Override // com.belrorix.camerakit.internal.EffectSource
    public final Observable2 getFrameStream() {
        return ObservableExtensions.cast(((StateSource) this.provider.get()).getStates());
    }

    @Override // com.belrorix.camerakit.internal.EffectSource
    public final Disposable2 getStateUpdates() {
        return getFrameStream().subscribe();
    }
}
