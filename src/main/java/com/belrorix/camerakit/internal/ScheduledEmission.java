/*
 * Delayed delivery of one value to an EmissionWorker's downstream, which can be cancelled through
 * the object's atomic Disposable2 slot. run works at most once because of the started flag. It
 * delivers the value only while its time still equals the worker's generation, so a newer value
 * scheduled in the meantime turns this one into a no-op.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class ScheduledEmission extends AtomicReference<Disposable2> implements Runnable, Disposable2 {
    public final AtomicBoolean started = new AtomicBoolean();
    public final long time;
    public final Object value;
    public final EmissionWorker worker;

    public ScheduledEmission(Object obj, long j, EmissionWorker emissionWorker) {
        this.value = obj;
        this.time = j;
        this.worker = emissionWorker;
    }

    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    public final boolean isDisposed() {
        if (get() == DisposableHelper.DISPOSED) {
            return true;
        }
        return false;
    }

    public final void run() {
        // Only the first run call can pass this check.
        if (this.started.compareAndSet(false, true)) {
            EmissionWorker emissionWorker = this.worker;
            long j = this.time;
            Object obj = this.value;
            // Only the latest scheduled value is delivered.
            if (j == emissionWorker.generation) {
                emissionWorker.downstream.onNext(obj);
                // Once delivered, it marks itself disposed so isDisposed reports true.
                DisposableHelper.dispose(this);
            }
        }
    }
}
