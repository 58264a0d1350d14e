/*
 * Observer wrapper that forwards each signal to a downstream observer and keeps a one-shot Task in
 * its own atomic reference. The task runs on disposal. Disposal swaps the reference to null, so
 * only the first dispose call runs the task and disposes upstream, and later calls do nothing.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicDisposableObserver2 extends AtomicReference implements Observer3, Disposable2 {
    public final Observer3 downstream;
    public Disposable2 upstream;

    public AtomicDisposableObserver2(Observer3 observer3, Task task) {
        this.downstream = observer3;
        // The task is stored before any subscription, so disposing early still finds it.
        lazySet(task);
    }

    public void onError(Throwable th) {
        this.downstream.onError(th);
    }

    public void onNext2(Object obj) {
        this.downstream.onNext2(obj);
    }

    public void onSubscribe(Disposable2 disposable) {
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    public void dispose() {
        Task task = (Task) getAndSet(null);
        if (task != null) {
            try {
                task.run();
            } catch (Throwable th) {
                ErrorReporter2.report(th);
                PluginHooks.onError(th);
            }
            this.upstream.dispose();
        }
    }

    public boolean isDisposed() {
        return this.upstream.isDisposed();
    }
}
