/*
 * Builds a new tracking session on each invoke. It takes a lens feed from factory and wraps a
 * FaceTrackerFactory, built from the stored context, config, listener and connector, in a
 * LiteTrackingHandle. It then starts the feed's state updates.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

public final class CameraSessionProvider2 extends Lambda implements ValueProvider3 {
    public final ValueProvider3 factory;
    public final Context context;
    public final SessionConfig config;
    public final LensCore listener;
    public final ResultListener connector;

    @Override
    public final Object invoke() {
        EffectSource lensFeed = (LensSource2) factory.invoke();
        FaceTrackerFactory faceTrackerFactory = new FaceTrackerFactory(context, config, listener, connector);
        LiteTrackingHandle session = new LiteTrackingHandle(faceTrackerFactory);

        Disposable2 stateUpdates = lensFeed.getStateUpdates();

        // The state-update disposable goes into the session's disposables, which ties its lifetime
        // to the returned session.
        session.disposables.add(stateUpdates);

        return session;
    }

    public CameraSessionProvider2(Context context, ResultListener connector, LensCore listener, SessionConfig config, LensProviderFunction factory) {
        super(0);
        this.factory = factory;
        this.context = context;
        this.config = config;
        this.listener = listener;
        this.connector = connector;
    }
}
