/*
 * Base for observers that sit between an upstream source and a downstream observer. It stores the
 * upstream disposable and hands itself downstream as the subscription. Its default onError and
 * onComplete forward a terminal event at most once, using the done flag. When the upstream
 * disposable is also a FusedQueue, fusion requests, isEmpty and clear pass through to it, while
 * offer is always rejected.
 */
package com.belrorix.camerakit.internal;

public abstract class ForwardingObserver implements ResultObserver2, FusedQueue {

    public final ResultObserver2 downstream;
    public Disposable2 upstreamSubscription;
    /**
     * Set by the first terminal event; after that, onError sends errors to ErrorReporter instead
     * of downstream, and onComplete does nothing.
     */
    public boolean done;
    public FusedQueue queueFuseable;
    /**
     * The fusion mode the upstream granted; it is set only when the grant is nonzero.
     */
    public int sourceMode;

    @Override
    public final boolean isDisposed() {
        return this.upstreamSubscription.isDisposed();
    }

    public ForwardingObserver(ResultObserver2 downstream) {
        this.downstream = downstream;
    }

    @Override
    public int requestFusion(int mode) {
        return this.transitiveFuse(mode);
    }

    @Override
    public void onError(Throwable error) {
        if (this.done) {
            ErrorReporter.report(error);
        } else {
            this.done = true;
            this.downstream.onError(error);
        }
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // Only when validate accepts the new disposable is it stored, checked for fusion, and
        // announced downstream.
        if (DisposableHelper.validate(this.upstreamSubscription, disposable)) {
            this.upstreamSubscription = disposable;
            if (disposable instanceof FusedQueue) {
                this.queueFuseable = (FusedQueue) disposable;
            }
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onComplete() {
        if (!this.done) {
            this.done = true;
            this.downstream.onComplete();
        }
    }

    public final int transitiveFuse(int mode) {
        FusionSource queue = this.queueFuseable;
        // Fusion is refused with 0 when bit 4 of mode is set or the upstream is not fusable.
        // Otherwise the upstream's answer is returned and, if nonzero, kept in sourceMode.
        // Example: mode 3 granted as 1 gives sourceMode 1.
        if (queue != null && (mode & 4) == 0) {
            int fusedMode = queue.requestFusion(mode);
            if (fusedMode != 0) {
                this.sourceMode = fusedMode;
            }

            return fusedMode;
        } else {
            return 0;
        }
    }

    @Override
    public void clear() {
        // Requires a fusable upstream; with none, queueFuseable is null and this throws
        // NullPointerException.
        this.queueFuseable.clear();
    }

    @Override
    public final void dispose() {
        upstreamSubscription.dispose();
    }

    @Override
    public final boolean isEmpty() {
        // Same requirement as clear: a non-fusable upstream leaves queueFuseable null.
        return queueFuseable.isEmpty();
    }

    @Override
    public final boolean offer(Object value) {
        // Always throws, so nothing can be pushed into this observer through offer.
        throw new UnsupportedOperationException("Should not be called!");
    }

}
