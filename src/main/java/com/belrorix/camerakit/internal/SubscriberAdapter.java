/*
 * Observer that reports a side source's completion or error back to its Emitter and then asks the
 * emitter to drain.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscriberAdapter extends AtomicReference implements Observer {
    public final Emitter source;

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // setOnce keeps only the first Disposable in this reference.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onError(Throwable th) {
        Emitter emitter = this.source;
        // It acts only when the error is recorded, and unless the mode is END the upstream is
        // cancelled at once.
        if (emitter.errors.addThrowable(th)) {
            if (emitter.mode != BackpressureMode.END) {
                emitter.upstream.cancel();
            }
            emitter.done = false;
            emitter.drain();
        }
    }

    public SubscriberAdapter(Emitter source) {
        this.source = source;
    }

    @Override
    public final void onComplete() {
        Emitter emitter = this.source;
        emitter.done = false;
        emitter.drain();
    }
}
