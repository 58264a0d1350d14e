/*
 * Offers a pending item to the connector's lazily obtained queue subject and drains it when the
 * queue accepts the item; it always returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class OfferAction extends LambdaBase implements UnaryFunction {
    public final ResourceConnector connector;

    public OfferAction(ResourceConnector resourceConnector) {
        super(1);
        this.connector = resourceConnector;
    }

    @Override
    public final Object invoke(Object obj) {
        PendingItem item = (PendingItem) obj;
        QueueSubject subject = (QueueSubject) this.connector.lazyScheduler.getValue();
        // A null item is rejected before the done check, even on a finished subject.
        NullGuards.requireNonNull(item, "offer called with a null value.");
        // After the subject is done, offers are ignored. Before that, fusion mode makes an offer
        // an error.
        if (!subject.done) {
            if (subject.fusionMode != 0) {
                throw new IllegalStateException("offer() should not be called in fusion mode!");
            }
            if (subject.queue.offer(item)) {
                subject.drain();
            }
        }
        return UnitValue.INSTANCE;
    }
}
