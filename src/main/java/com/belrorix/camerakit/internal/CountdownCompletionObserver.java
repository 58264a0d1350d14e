/*
 * Each subscription is forwarded to the connectable source before it is counted, so an observer is
 * attached before connect runs. Because expectedCount is fixed at 1, the first subscriber triggers
 * connect(onComplete), and later ones only subscribe.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Connects the wrapped source once the expected number of observers have subscribed.
 */
public final class CountdownCompletionObserver extends Observable2 {
    public final ConnectableSource downstream;
    public final int expectedCount;
    public final Consumer2 onComplete;
    public final AtomicInteger completedCount;

    public CountdownCompletionObserver(ConnectableSource downstream, Consumer2 onComplete) {
        this.downstream = downstream;
        this.expectedCount = 1;
        this.onComplete = onComplete;
        this.completedCount = new AtomicInteger();
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        downstream.subscribe(resultObserver2);
        // An equality test rather than a threshold means connect runs only on the subscription
        // that reaches the count exactly.
        if (completedCount.incrementAndGet() == expectedCount) {
            downstream.connect(onComplete);
        }
    }
}
