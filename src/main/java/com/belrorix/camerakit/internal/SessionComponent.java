/*
 * Component that builds three scoped providers when it is constructed and serves the session
 * engine's frame stream. Each provider is an IndexedProvider over this component with its own
 * index, wrapped in a MemoizingProvider. getFrameStream binds the session-scope engine, and
 * getStateUpdates subscribes to that stream.
 */
package com.belrorix.camerakit.internal;

public final class SessionComponent implements EffectSource {
    public final SessionComponent self = this;

    public final ObservableMarker config;
    public final Observable2 lensCore;

    public Provider3 userScope;
    public Provider3 appScope;
    public Provider3 sessionScope;

    public SessionComponent(ObservableMarker config, Observable2 lensCore) {
        // The fields are set before initProviders, so the providers are created only after config
        // and lensCore hold their values.
        this.lensCore = lensCore;
        this.config = config;
        initProviders();
    }

    public final void initProviders() {
        // Index 1 goes to the user scope, 2 to the app scope and 0 to the session scope.
        Provider3 provider = new IndexedProvider(this.self, 1);
        Object uninitialized = MemoizingProvider.UNINITIALIZED;
        if (!(provider instanceof MemoizingProvider)) {
            provider = new MemoizingProvider(provider);
        }

        Provider3 userScopeProvider = provider;
        this.userScope = userScopeProvider;
        provider = new IndexedProvider(this.self, 2);
        if (!(provider instanceof MemoizingProvider)) {
            provider = new MemoizingProvider(provider);
        }

        Provider3 appScopeProvider = provider;
        this.appScope = appScopeProvider;
        provider = new IndexedProvider(this.self, 0);
        if (!(provider instanceof MemoizingProvider)) {
            provider = new MemoizingProvider(provider);
        }

        Provider3 sessionScopeProvider = provider;
        this.sessionScope = sessionScopeProvider;
    }

    @Override
    public final Observable2 getFrameStream() {
        SessionEngine engine = (SessionEngine) this.sessionScope.get();
        return AttachableBinder.createBinding(engine);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        // Each call builds a new binding and subscription, and the caller owns the returned
        // Disposable2.
        return this.getFrameStream().subscribe();
    }
}
