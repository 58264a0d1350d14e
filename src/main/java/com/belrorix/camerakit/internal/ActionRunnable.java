/*
 * Task that, when run, signals completion to the subscriber it was built with.
 */
package com.belrorix.camerakit.internal;

public final class ActionRunnable implements Task {
    public final Subscriber2 target;

    public ActionRunnable(SubscriptionTarget target) {
        this.target = target;
    }

    @Override
    public final void run() {
        this.target.onComplete();
    }
}
