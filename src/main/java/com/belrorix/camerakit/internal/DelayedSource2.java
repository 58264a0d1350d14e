/*
 * Completable that races an upstream source against a scheduled timeout task. A shared
 * CompositeDisposable and AtomicBoolean tie both paths to the downstream observer.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DelayedSource2 extends Completable {
    public final CompletableSource upstream;
    public final long delay;
    public final TimeUnit unit;
    public final DisposableHolder scheduler;
    public final CompletableSource error;

    /**
     * The error source is always null in this constructor.
     */
    public DelayedSource2(CompletableSource upstream, long delay, TimeUnit unit, Disposable3 scheduler) {
        this.upstream = upstream;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
        this.error = null;
    }


    @Override
    public final void subscribeActual(Observer observer) {
        CompositeDisposable parent = new CompositeDisposable();
        // The observer receives the composite first, so disposing it cancels both the scheduled
        // task and the upstream subscription.
        observer.onSubscribe(parent);
        AtomicBoolean completed = new AtomicBoolean();
        // The timeout is scheduled before the upstream subscription, and both are given the same
        // flag and composite.
        parent.add(this.scheduler.schedule(new TimeoutTask(this, completed, parent, observer), this.delay, this.unit));
        ((Completable) this.upstream).subscribe(new TimeoutObserver(parent, completed, observer));

    }

}
