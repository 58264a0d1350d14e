/*
 * Bundles the inputs for one render callback and registers it with a cache store when an emitter
 * arrives. configure builds a callback poster from the config, calendar provider, input, view
 * state, output and mapper. It registers the poster with the host and hands the returned
 * registration to the emitter's disposable slot. Only then does it schedule the host's timeout
 * with the stored milliseconds value.
 */
package com.belrorix.camerakit.internal;

public final class RenderRequest implements IntentFilterConfigurer {
    public final CacheStore host;
    public final CacheEvent config;
    public final Object input;
    public final Object output;
    public final RenderState viewState;
    public final NetworkReachabilityProvider calendarProvider;
    public final Function3 mapper;
    public final long timeoutMs;

    public RenderRequest(
        CacheStore host,
        long timeoutMs,
        CacheEvent config,
        NetworkReachabilityProvider calendarProvider,
        Object input,
        RenderState viewState,
        Object output,
        Function3 mapper)
    {
        this.host = host;
        this.timeoutMs = timeoutMs;
        this.config = config;
        this.calendarProvider = calendarProvider;
        this.input = input;
        this.output = output;
        this.mapper = mapper;
        this.viewState = viewState;
    }

    @Override
    public final void configure(Emitter emitter) {
        CacheStore host = this.host;
        // A new poster is built on every configure call, so each emitter gets its own
        // registration.
        CallbackPoster2 poster = new CallbackPoster2(this.config, this.calendarProvider, this.input, this.viewState, this.output, this.mapper);
        // getClass serves as a null check on the host before registering.
        host.getClass();
        ValueHolder3 client = host.register(poster);
        DisposableHelper.set((SubscriberSink) emitter, client);
        // The timeout is scheduled last, after the poster is registered and linked to the emitter.
        CacheStore.scheduleTimeout(this.host, this.timeoutMs);
    }
}
