/*
 * Subscribes to the upstream source with a new MappingSubscriber that wraps the downstream
 * observer and the stored mapper, once for each subscription.
 */
package com.belrorix.camerakit.internal;

public final class ObserverSubscription extends ViewPresenter {

    public final MapperFunction mapper;

    @Override
    public final void subscribeActual(final ResultObserver2 observer) {
        this.source.subscribe(new MappingSubscriber(observer, this.mapper));
    }

    public ObserverSubscription(final StreamSource source, final MapperFunction mapper) {
        super(source);
        this.mapper = mapper;
    }
}
