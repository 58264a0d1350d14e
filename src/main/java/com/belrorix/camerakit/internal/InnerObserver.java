/*
 * Observes a secondary source for a parent subscriber: each value asks the parent to drain through
 * a counter loop that serialises callers. Any termination disposes the parent's upstream and ends
 * its downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerObserver extends AtomicReference implements ResultObserver2 {
    public final ParentSubscriber parent;

    public InnerObserver(ParentSubscriber parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onNext(Object value) {
        ParentSubscriber parentSubscriber = this.parent;
        // Only the caller that moves the counter from zero runs the loop; concurrent callers just
        // increment it, and the loop repeats until it returns to zero, so no signal is lost.
        if (parentSubscriber.drainCount.getAndIncrement() == 0) {
            do {
                if (!parentSubscriber.isCancelled()) {
                    // The flag is set before drain is called, so this loop does not start a second
                    // drain while it stays set.
                    if (!parentSubscriber.emitting) {
                        parentSubscriber.emitting = true;
                        parentSubscriber.drainTarget.drain(parentSubscriber);
                    }
                } else {
                    return;
                }
            } while (parentSubscriber.drainCount.decrementAndGet() != 0);
        }
    }

    @Override
    public final void onError(Throwable e) {
        ParentSubscriber parentSubscriber = this.parent;
        DisposableHelper.dispose(parentSubscriber.upstream);
        // HalfSerializer delivers the error so that it does not overlap other emissions on the
        // downstream.
        HalfSerializer.onError(parentSubscriber.downstream, e, parentSubscriber, parentSubscriber.subscription);
    }

    @Override
    public final void onComplete() {
        ParentSubscriber parentSubscriber = this.parent;
        DisposableHelper.dispose(parentSubscriber.upstream);
        ResultObserver2 resultObserver2 = parentSubscriber.downstream;
        Subscription subscription = parentSubscriber.subscription;
        // Completes only if no other emission currently holds the parent's counter.
        if (parentSubscriber.getAndIncrement() == 0) {
            subscription.complete(resultObserver2);
        }
    }
}
