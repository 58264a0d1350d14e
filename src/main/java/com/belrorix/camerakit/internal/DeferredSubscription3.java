/*
 * Operator stage that, on each subscription, subscribes to the upstream source with a
 * MappingObserver built from the downstream observer and the mapper.
 */
package com.belrorix.camerakit.internal;

public final class DeferredSubscription3 extends ViewPresenter {
    public final Mapper mapper;

    public DeferredSubscription3(SourceStream source, Mapper mapper) {
        super(source);
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        this.source.subscribe(new MappingObserver(observer, this.mapper));
    }
}
