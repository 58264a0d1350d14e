/*
 * Single that subscribes its upstream with a new ConsumerObserver for each subscriber, pairing
 * that subscriber with the shared lens cache consumer.
 */
package com.belrorix.camerakit.internal;

public final class LensSubscriptionSource extends ViewPresenter {
    public final Consumer2 lensCache;

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        source.subscribe(new ConsumerObserver(observer, this.lensCache));
    }

    public LensSubscriptionSource(Single single, Consumer2 consumer2) {
        super(single);
        this.lensCache = consumer2;
    }
}
