/*
 * Function that turns a lifecycle stream into a stream driven by its LifecycleEvent items, using
 * the clock and channel owner.
 */
package com.belrorix.camerakit.internal;

public final class LifecycleBinder extends LambdaBase implements Function3 {
    public final ChannelOwner channelOwner;
    public final Clock clock;

    public LifecycleBinder(Clock clock, ChannelOwner channelOwner) {
        super(1);
        this.clock = clock;
        this.channelOwner = channelOwner;
    }

    @Override
    public Object invoke(Object obj) {
        Observable2 observable2 = (Observable2) obj;
        Intrinsics2.checkNotNullExpressionValue(observable2, "lifecycle");
        // switchMap drops the inner stream of the previous event when a new LifecycleEvent
        // arrives. The full lifecycle stream is also handed to the mapper.
        return observable2.ofType(LifecycleEvent.class).switchMap(new TimedLifecycleMapper(this.clock, observable2, this.channelOwner)::apply);
    }
}
