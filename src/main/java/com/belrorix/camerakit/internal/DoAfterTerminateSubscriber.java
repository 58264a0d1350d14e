/*
 * Wraps a downstream observer and runs a Task once, the first time the wrapper sees onNext,
 * onError or dispose, after forwarding that signal. The inherited AtomicInteger value is the
 * run-once latch. Failures thrown by the task are reported through ErrorReporter2 and PluginHooks
 * instead of being thrown.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class DoAfterTerminateSubscriber extends AtomicInteger implements Observer3, Disposable2 {
    public final Task onTerminate;
    public final Observer3 downstream;
    public Disposable2 upstream;

    public DoAfterTerminateSubscriber(Observer3 observer3, Task task) {
        this.downstream = observer3;
        this.onTerminate = task;
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
        callTerminate();
    }

    private void callTerminate() {
        // compareAndSet from 0 to 1 lets exactly one caller run the task even when dispose races
        // with an item or an error; later calls see 1 and skip it.
        if (compareAndSet(0, 1)) {
            try {
                this.onTerminate.run();
            } catch (Throwable th) {
                ErrorReporter2.report(th);
                PluginHooks.onError(th);
            }
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
        callTerminate();
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        if (DisposableHelper.setOnce(this.upstream, disposable)) {
            this.upstream = disposable;
            // Downstream receives this wrapper, so its dispose goes through dispose here and also
            // triggers the task.
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
        callTerminate();
    }
}
