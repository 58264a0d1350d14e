/*
 * Holds the inputs of a lens request pipeline and five lazy resource providers. The constructor
 * stores its arguments and then calls initLazies. That method builds a ResourceProvider2 over this
 * holder for each variant number and wraps it in a CachingProvider. getFrameStream returns a
 * deferred stream backed by a DisposableLoader over this holder. getStateUpdates subscribes to a
 * new such stream on every call, so each call starts its own subscription.
 */
package com.belrorix.camerakit.internal;

public final class LazyRequestHolder implements DiagnosticsAttachable{

   public final LensContext context;
   public final LensAdjustmentsRepository client;
   public final StreamFactory scheduler;
   public final ResultListener requestFactory;
   public final AttributedFeature options;
   public final Observable2 source;
   public final Long minDelay;
   public final Long maxDelay;
   public final SessionConfig config;
   public final RequestListener listener;
   public final Boolean enabled;
   public Provider3 lazyInitial;
   public Provider3 lazySecond;
   public Provider3 lazyThird;
   public Provider3 lazyFourth;
   public Provider3 lazyFifth;
   /**
    * self is assigned during field initialization, before the constructor body runs, so initLazies
    * can hand it to the providers.
    */
   public final LazyRequestHolder self = this;

    public final void initLazies() {
        Provider3 providerInitial = new ResourceProvider2(self, 1);
        Object unset = CachingProvider.UNSET;
        // The instanceof check leaves a provider that is already a CachingProvider as it is, so a
        // provider is never wrapped twice.
        if (!(providerInitial instanceof CachingProvider)) {
            providerInitial = new CachingProvider(providerInitial);
        }
        lazyInitial = providerInitial;
        // The variant numbers do not follow field order: lazyInitial gets 1, lazySecond 3,
        // lazyThird 2, lazyFourth 4 and lazyFifth 0.
        Provider3 providerSecond = new ResourceProvider2(self, 3);
        if (!(providerSecond instanceof CachingProvider)) {
            providerSecond = new CachingProvider(providerSecond);
        }
        lazySecond = providerSecond;
        Provider3 providerThird = new ResourceProvider2(self, 2);
        if (!(providerThird instanceof CachingProvider)) {
            providerThird = new CachingProvider(providerThird);
        }
        lazyThird = providerThird;
        Provider3 providerFourth = new ResourceProvider2(self, 4);
        if (!(providerFourth instanceof CachingProvider)) {
            providerFourth = new CachingProvider(providerFourth);
        }
        lazyFourth = providerFourth;
        Provider3 providerFifth = new ResourceProvider2(self, 0);
        if (!(providerFifth instanceof CachingProvider)) {
            providerFifth = new CachingProvider(providerFifth);
        }
        lazyFifth = providerFifth;
    }

    public LazyRequestHolder(SessionConfig config, ResultListener requestFactory, LensContext context, LensAdjustmentsRepository client, AttributedFeature options, StreamFactory scheduler, Observable2 source, Long minDelay, Long maxDelay, Boolean enabled, RequestListener listener) {
        this.context = context;
        this.client = client;
        this.scheduler = scheduler;
        this.requestFactory = requestFactory;
        this.options = options;
        this.source = source;
        this.minDelay = minDelay;
        this.maxDelay = maxDelay;
        this.config = config;
        this.listener = listener;
        this.enabled = enabled;
        // initLazies must run last, after every field that the providers can reach through self
        // has been assigned.
        initLazies();
    }

    @Override
    public final Observable2 getFrameStream() {
        return ObservableExtensions.createDeferredDisposable(new DisposableLoader(this), null);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        // The returned Disposable is the only handle for cancelling this subscription, and nothing
        // here keeps a reference to it.
        return getFrameStream().subscribe();
    }
}
