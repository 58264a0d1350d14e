/*
 * Task that, when run, removes the captured subscriber from the registry's subscribers collection,
 * so the removal can be queued wherever a Task is accepted.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionRemover implements Task {
    public final SubscriberRegistry registry;
    public final RunningStatistics subscriber;

    public SubscriptionRemover(SubscriberRegistry subscriberRegistry, RunningStatistics successfulResultCallback) {
        this.registry = subscriberRegistry;
        this.subscriber = successfulResultCallback;
    }

    @Override
    public final void run() {
        this.registry.subscribers.remove(this.subscriber);
    }
}
