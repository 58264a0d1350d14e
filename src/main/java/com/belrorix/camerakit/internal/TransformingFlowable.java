/*
 * Subscribes the downstream through an arbiter and then subscribes to the source on each pass of a
 * drain loop. The TransformerSubscriber's counter makes the loop run further passes when more are
 * requested while a pass is in progress.
 */
package com.belrorix.camerakit.internal;

public final class TransformingFlowable extends UpstreamWrapperObservable {
    public final ReadyCheck transformer;

    @Override
    public final void subscribeActual(Subscriber subscriber) {
        SubscriberBase subscriptionArbiter = new SubscriberBase();
        // The arbiter reaches the downstream before any source subscription, so requests and
        // cancellation go through it on every pass.
        subscriber.onSubscribe(subscriptionArbiter);
        TransformerSubscriber transformerSubscriber = new TransformerSubscriber(subscriber, this.transformer, subscriptionArbiter, this.source);
        // Only the first caller drains; re-entrant calls just bump the counter
        if (transformerSubscriber.getAndIncrement() == 0) {
            int missed = 1;
            do {
                if (transformerSubscriber.arbiter.cancelled) {
                    return;
                }
                // Items counted during the previous pass are reported to the arbiter, and the
                // count is reset before subscribing again.
                long produced = transformerSubscriber.produced;
                if (produced != 0L) {
                    transformerSubscriber.produced = 0L;
                    transformerSubscriber.arbiter.produced(produced);
                }
                transformerSubscriber.source.subscribe(transformerSubscriber);
                // For a single request the counter is 1, and 1 - 1 = 0 ends the loop; if another
                // pass was requested meanwhile, the counter is 2, which leaves 1, so the source is
                // subscribed again.
                missed = transformerSubscriber.addAndGet(-missed);
            } while (missed != 0);
        }
    }

    public TransformingFlowable(Observable4 observable4, ReadyCheck readyCheck) {
        super(observable4);
        this.transformer = readyCheck;
    }
}
