package com.belrorix.camerakit.internal;

/**
 * Adapts a Listener to a FeatureHost: each subscription hands the source's onEvent an
 * ObserverAdapter wrapped around the observer.
 */
public final class SingleEmitterObservable extends FeatureHost {
    public final Listener source;

    public SingleEmitterObservable(Listener source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        source.onEvent(new ObserverAdapter(resultObserver2));

    }
}
