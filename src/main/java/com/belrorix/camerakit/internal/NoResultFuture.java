package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

/**
 * Future adapter over an Rx Disposable: cancel disposes it, the status methods always report not
 * done and not cancelled, and both get methods return null at once.
 */
public final class NoResultFuture implements Future {
    public final Disposable cancellable;

    public NoResultFuture(Disposable cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Disposes on every call and returns false whatever the outcome.
        cancellable.dispose();
        return false;
    }

    @Override
    public final boolean isDone() {
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final Object get() {
        // Returns null without blocking, so callers get neither a value nor a wait.
        return null;
    }

    @Override
    public final Object get(long timeout, TimeUnit unit) {
        return null;
    }
}
