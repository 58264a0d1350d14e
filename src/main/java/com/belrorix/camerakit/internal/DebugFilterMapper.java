/*
 * Builds a debug stream from a lifecycle observable. It keeps values ValueMatcher accepts and
 * narrows them to LoadedState. It keeps those that SessionMatchPredicate, built on the session
 * provider, accepts, then flatMapMaybes each through ResultWrapperMapper and wraps the result in
 * mt5. invoke builds a fresh stream on every call.
 */
package com.belrorix.camerakit.internal;

public final class DebugFilterMapper extends LambdaBase implements ExtensionRegistryProvider {
    public final Observable2 lifecycle;
    public final TimestampedEventBase sessionProvider;

    public DebugFilterMapper(Observable2 lifecycle, TimestampedEventBase sessionProvider) {
        super(1);
        this.lifecycle = lifecycle;
        this.sessionProvider = sessionProvider;
    }

    /**
     * These adapters let an ExtensionRegistryProvider serve as the filter and mapper lambdas; a
     * null Boolean from the predicate throws NullPointerException when unboxed.
     */
    public static final boolean filterEvents(ExtensionRegistryProvider predicate, Object obj) {
        NullChecks2.checkParameter(predicate, "");
        return (Boolean) predicate.invoke(obj);
    }

    public static final LensInitiatedEvent mapEvents(ExtensionRegistryProvider mapper, Object obj) {
        NullChecks2.checkParameter(mapper, "");
        return (LensInitiatedEvent) mapper.invoke(obj);
    }

    public final mt5 createDebugStream() {
        Observable2 lifecycle = this.lifecycle;
        NullChecks2.checkValue(lifecycle, "filterLifecycle");
        Observable2 loaded = lifecycle.filter(ValueMatcher.INSTANCE).ofType(LoadedState.class);
        ExtensionRegistryProvider mapper = new SessionMatchPredicate(this.sessionProvider);
        Observable2 matching = loaded.filter(value -> filterEvents(mapper, value));
        ExtensionRegistryProvider resultWrapperMapper = ResultWrapperMapper.INSTANCE;
        ObserverSubscription subscription = matching.flatMapMaybe(value -> mapEvents(resultWrapperMapper, value));
        return new mt5(subscription);
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is only cast: a value that is not a PreviewParams throws ClassCastException
        // before the stream is built.
        PreviewParams previewParams = (PreviewParams) obj;
        return createDebugStream();
    }
}
