/*
 * Observer that pairs each upstream item with the latest value of a second source and passes the
 * combined result downstream. That latest value lives in the AtomicReference this class itself
 * extends, so upstream items that arrive while it is still null are dropped. Two more references
 * hold the upstream and other subscriptions. Upstream completion or error cancels only the other
 * subscription, while dispose cancels both, and isDisposed looks only at the upstream one.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class CombineLatestObserver extends AtomicReference implements ResultObserver2, Disposable2 {
    public final ResultObserver2 downstream;
    public final BiFunction combiner;
    public final AtomicReference upstreamDisposable = new AtomicReference<>();
    public final AtomicReference otherDisposable = new AtomicReference<>();

    public CombineLatestObserver(DownstreamObserver downstreamObserver, BiFunction function) {
        this.downstream = downstreamObserver;
        this.combiner = function;
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable2) this.upstreamDisposable.get());
    }

    @Override
    public final void onComplete() {
        DisposableHelper.dispose(this.otherDisposable);
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable e) {
        DisposableHelper.dispose(this.otherDisposable);
        this.downstream.onError(e);
    }

    @Override
    public final void onNext(Object t) {
        Object other = get();
        if (other != null) {
            Object apply;
            try {
                // A combiner that throws or returns null ends the stream: the error is reported,
                // both subscriptions are cancelled and downstream gets onError instead of a value.
                apply = this.combiner.apply(t, other);
                Objects.requireNonNull(apply, "The combiner returned a null value");
            } catch (Throwable t2) {
                ErrorReporter2.report(t2);
                dispose();
                this.downstream.onError(t2);
                return;
            }
            this.downstream.onNext(apply);
        }
    }

    @Override
    public final void onSubscribe(Disposable2 result) {
        DisposableHelper.i(this.upstreamDisposable, result);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.upstreamDisposable);
        DisposableHelper.dispose(this.otherDisposable);
    }
}
