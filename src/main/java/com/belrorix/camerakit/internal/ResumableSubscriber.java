/*
 * Holds the current subscription for a CachedState owner and links back to that owner. accept
 * swaps in a new disposable, and run asks the owner to time out this subscriber. The cancelled
 * flag is a plain field and is read inside the owner's monitor.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ResumableSubscriber extends AtomicReference implements Consumer2, Runnable  {
    public final CachedState owner;
    // non-volatile
    public boolean cancelled;
    public boolean done;
    public DisposableContainer subscription;
    public long requested;

    public ResumableSubscriber(CachedState source) {
        this.owner = source;
    }

    @Override
    public final void accept(Object contentSubscription) {
        DisposableHelper.replace(this, (Disposable2) contentSubscription);

        // If cancelled was set before the disposable arrived, the owner's source is reset while
        // the owner's lock is held.
        synchronized (this.owner) {
            if (this.cancelled) {
                this.owner.source.reset();
            }
        }
    }

    @Override
    public final void run() {
        this.owner.timeout(this);
    }
}
