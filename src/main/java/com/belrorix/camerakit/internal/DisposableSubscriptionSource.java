/*
 * Exposes a SubscriptionHolder as an effect source. getFrameStream builds a binding through
 * AttachableBinder. getStateUpdates subscribes the holder's event stream, observed on the holder's
 * configured scheduler, to a HolderEventConsumer, and stores that subscription in the holder's
 * swappable reference.
 */
package com.belrorix.camerakit.internal;

public final class DisposableSubscriptionSource implements EffectSource {
    public final SubscriptionHolder source;

    public DisposableSubscriptionSource(SubscriptionHolder source) {
        this.source = source;
    }

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    /**
     * Adapts a Function3 into a consumer lambda and discards its result.
     */
    public static final void invokeConsumer(Function3 $tmp0, Object value) {
        Intrinsics2.checkParameterNotNull($tmp0, "$tmp0");
        $tmp0.invoke(value);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        // Once the holder's subscription is disposed, no new subscription is made and the disposed
        // one is returned as it is.
        if (!this.source.subscription.isDisposed()) {
            SubscriptionHolder holder = this.source;
            SwappableRef swappableRef = holder.subscription;
            Observable2 events = holder.events.observeOn(holder.config.scheduler());
            Function3 consumer = new HolderEventConsumer(this.source);
            Disposable2 disposable = events.subscribe(given0 -> invokeConsumer(consumer, given0));
            DisposableStates.replace(swappableRef.current, disposable);
        }
        return this.source.subscription;
    }
}
