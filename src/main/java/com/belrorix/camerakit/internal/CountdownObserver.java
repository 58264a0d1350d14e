/*
 * Counts down a shared counter as each inner source finishes, whether by completing or failing.
 * When the counter reaches zero, the shared error holder terminates the downstream observer with
 * whatever errors it gathered. Each source's disposable goes into the shared composite so all of
 * them can be disposed together.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class CountdownObserver
        implements Observer {
    public final Observer downstream;
    public final CompositeDisposable arbiter;
    public final Subscription errors;
    public final AtomicInteger remaining;

    public CountdownObserver(Observer downstream,
                             CompositeDisposable arbiter, Subscription errors,
                             AtomicInteger remaining) {
        this.downstream = downstream;
        this.arbiter = arbiter;
        this.errors = errors;
        this.remaining = remaining;
    }

    @Override
    public final void onSubscribe(Disposable2 d) {
        this.arbiter.add(d);
    }

    @Override
    public final void onError(Throwable e) {
        // An error that tryAddError rejects does not count down, so it cannot trigger termination.
        if (this.errors.tryAddError(e) && this.remaining.decrementAndGet() == 0) {
            this.errors.terminate(this.downstream);
        }
    }

    @Override
    public final void onComplete() {
        if (this.remaining.decrementAndGet() == 0) {
            this.errors.terminate(this.downstream);
        }
    }
}
