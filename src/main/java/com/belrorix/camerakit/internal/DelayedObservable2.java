/*
 * Operator stage that, on each subscription, subscribes upstream with a DelayObserver carrying the
 * stored delay, unit and scheduler.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable2 extends ViewPresenter {
    public final long delay;
    public final TimeUnit unit;
    /**
     * The constructor assigns a Disposable3 here, so Disposable3 must be a DisposableHolder for
     * this to compile.
     */
    public final DisposableHolder scheduler;

    public DelayedObservable2(SourceStream source, long delay, TimeUnit unit, Disposable3 scheduler) {
        super(source);
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        // SafeObserver wraps the downstream observer directly, so whatever DelayObserver forwards
        // passes through it.
        SafeObserver safeObserver = new SafeObserver(observer);
        this.source.subscribe(new DelayObserver(safeObserver, this.delay, this.unit, this.scheduler));
    }
}
