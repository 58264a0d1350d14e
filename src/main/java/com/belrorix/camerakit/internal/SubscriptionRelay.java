/*
 * Completable that subscribes to the wrapped source with a DoFinallyObserver wrapping the
 * downstream observer and the stored task.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionRelay extends Completable2 {
    public final CompletableSource target;
    public final Task cancelAction;

    public SubscriptionRelay(CompletableSource source, Task relaySubscription) {
        target = source;
        cancelAction = relaySubscription;
    }

    /**
     * The source is cast to Completable2, so any other CompletableSource fails with
     * ClassCastException on subscribe.
     */
    @Override
    public final void subscribeActual(Observer completableObserver) {
        ((Completable2) target).subscribe(new DoFinallyObserver(completableObserver, cancelAction));
    }
}
