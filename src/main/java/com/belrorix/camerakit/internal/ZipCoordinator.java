/*
 * Combines a fixed number of single-value sources. The inherited integer counts the sources still
 * pending. Each success stores its value in its slot, and the success that brings the count to
 * zero applies the zipper to all slots and sends the result or the error downstream. cancel zeroes
 * the count, disposes every inner observer and drops the values array.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class ZipCoordinator extends AtomicInteger implements Disposable2 {
    public final SubscriberSink downstream;
    public final Function zipper;
    public final ZipInnerObserver[] observers;
    public Object[] values;

    public ZipCoordinator(SubscriberSink downstream, int count, Function zipper) {
        // The count starts at the number of sources. isDisposed treats zero or below as done, so a
        // completed zip also reads as disposed.
        super(count);
        this.downstream = downstream;
        this.zipper = zipper;
        ZipInnerObserver[] innerObservers = new ZipInnerObserver[count];
        for (int i = 0; i < count; i++) {
            innerObservers[i] = new ZipInnerObserver(this, i);
        }
        this.observers = innerObservers;
        this.values = new Object[count];
    }

    public final void innerSuccess(int index, Object value) {
        Object[] values = this.values;
        if (values != null) {
            values[index] = value;
        }
        // Only the call that brings the count to zero runs the zipper. For example, with 3 sources
        // the third success decrements 1 to 0 and zips.
        if (decrementAndGet() == 0) {
            Object zipped;
            try {
                zipped = this.zipper.apply(values);
                Objects.requireNonNull(zipped, "The zipper returned a null value");
            } catch (Throwable th) {
                ErrorReporter2.throwIfFatal(th);
                // values is cleared on both the error and the success path, so the slots are not
                // kept after the terminal signal.
                this.values = null;
                this.downstream.onError(th);
                return;
            }
            this.values = null;
            this.downstream.onSuccess(zipped);
        }
    }

    @Override
    public final boolean isDisposed() {
        return get() <= 0;
    }

    @Override
    public final void cancel() {
        // getAndSet(0) makes the cleanup run at most once, and only while the zip is still
        // pending.
        if (getAndSet(0) > 0) {
            for (ZipInnerObserver observer : this.observers) {
                Disposables.dispose(observer);
            }
            this.values = null;
        }
    }
}
