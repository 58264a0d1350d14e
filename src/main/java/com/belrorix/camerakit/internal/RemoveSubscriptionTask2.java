/*
 * Task that, when run, removes one RunningStatistics subscription from the owning dispatcher's
 * subscriptions collection.
 */
package com.belrorix.camerakit.internal;

public final class RemoveSubscriptionTask2 implements Task {
    public final Dispatcher owner;
    public final RunningStatistics subscription;

    public RemoveSubscriptionTask2(Dispatcher owner, RunningStatistics subscription) {
        this.owner = owner;
        this.subscription = subscription;
    }

    @Override
    public final void run() {
        this.owner.subscriptions.remove(this.subscription);
    }
}
