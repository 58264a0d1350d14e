/*
 * Presenter that, on attach, subscribes its upstream source with an observer built from the
 * caller's error observer and the lens source holder.
 */
package com.belrorix.camerakit.internal;

public final class LensRequestPresenter extends ViewPresenter {
    public final DisposableHolder lensSource;

    public LensRequestPresenter(UpstreamSource upstream, DisposableHolder lensSource) {
        super(upstream);
        this.lensSource = lensSource;
    }

    @Override
    public final void attach(ResultObserver2 onSubscriptionErrorObserver) {
        source.subscribe(new LensRequestObserver(onSubscriptionErrorObserver, this.lensSource));
    }
}
