/*
 * Observable that, on each subscription, wraps the subscriber and mapper in a new
 * MapToPublisherSubscriber and passes that wrapper to the source's onEvent.
 */
package com.belrorix.camerakit.internal;

public final class MappingObservable extends Observable4 {
    public final EventListener3 source;
    public final Function mapper;

    public MappingObservable(EventListener3 source, Function mapper) {
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(Subscriber observer) {
        this.source.onEvent(new MapToPublisherSubscriber(observer, this.mapper));
    }
}
