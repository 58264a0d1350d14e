/*
 * Keeps the current disposable in an atomic slot that starts as the initial marker. Subclasses
 * supply subscribeActual, and isDisposed asks whatever the slot holds at that moment, so the
 * marker objects must themselves be Disposable2.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds a disposable atomically; disposing swaps in the disposed marker and disposes the previous value.
 */
public abstract class AtomicDisposableReference extends AtomicReference implements Disposable2 {
    public AtomicDisposableReference() {
        super(DisposableConstants.INITIAL);
    }

    public abstract Disposable2 subscribeActual(Scheduler scheduler, ObserverSink sink);

    @Override
    public final boolean isDisposed() {
        return ((Disposable2) get()).isDisposed();
    }

    @Override
    public final void dispose() {
        Disposable2 current;
        DisposedMarker next = DisposableConstants.DISPOSED;
        // The compare-and-set loop retries when another thread changes the slot meanwhile.
        // Returning early on the disposed marker makes a second dispose call a no-op.
        do {
            current = (Disposable2) get();
            if (current == DisposableConstants.DISPOSED) {
                return;
            }
        } while (!compareAndSet(current, next));
        // The initial marker is never disposed; only a value that replaced it is.
        if (current != DisposableConstants.INITIAL) {
            current.dispose();
        }

    }
}
