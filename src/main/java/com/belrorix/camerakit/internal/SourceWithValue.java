/*
 * Observable that, for each subscriber, subscribes to the source with a ReduceSubscriber built
 * from that observer, the function and the stored integer value.
 */
package com.belrorix.camerakit.internal;

public final class SourceWithValue extends Observable3 {

    public final StreamSource source;

    public final Object value;

    public final ReduceFunction scheduler;

    public SourceWithValue(StreamSource streamSource, Integer num, ReduceFunction reduceFunction) {
        this.source = streamSource;
        this.value = num;
        this.scheduler = reduceFunction;
    }

    @Override // com.belrorix.camerakit.internal.Observable3
    public final void subscribeActual(Observer3 observer3) {
        // Each subscription creates a new ReduceSubscriber, so observers share no per-subscription
        // state.
        this.source.subscribe(new ReduceSubscriber(observer3, this.scheduler, this.value));
    }
}
