/*
 * Observer that runs an error callback or a completion action on its first terminal signal. It
 * keeps its upstream subscription in its own atomic slot and removes itself from a shared
 * container when it terminates or is disposed. onSubscribe stores the upstream. onError and
 * onComplete set the disposed marker before calling back, so a later terminal signal sees the
 * marker and goes straight to the global error hook. Every terminal or dispose path ends by
 * clearing upstreamRef with getAndSet, so only the first of them removes this from the container.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicReference;

public abstract class CallbackDisposable extends AtomicReference implements Disposable2
{
    public final Consumer2 onErrorConsumer;
    public final Task onCompleteAction;
    public final AtomicReference upstreamRef;
    
    @Override
    public final boolean isDisposed() {
        return DisposableState.isDisposed((Disposable2)this.get());
    }
    
    /**
     * If no consumer is set, the error is wrapped in UnhandledError before it reaches the hook. If
     * the consumer itself throws, throwIfFatal checks that throwable, and then both throwables are
     * combined into a CompositeError.
     */
    public final void onError(final Throwable error) {
        final Object value = this.get();
        final DisposableState disposed = DisposableState.DISPOSED;
        report: {
            if (value != disposed) {
                // The marker is set before the callback, so an onError or onComplete that arrives
                // later takes the already-terminated branch.
                this.lazySet(disposed);
                final Consumer2 onErrorConsumer = this.onErrorConsumer;
                if (onErrorConsumer != null) {
                    try {
                        onErrorConsumer.accept(error);
                        break report;
                    }
                    catch (final Throwable t) {
                        ErrorReporter2.throwIfFatal(t);
                        final CompositeError compositeError = new CompositeError(Arrays.asList(new Throwable[] { error, t }));
                        ErrorHooks.onError(compositeError);
                        break report;
                    }
                }
                final UnhandledError ex = new UnhandledError(error);
                ErrorHooks.onError(ex);
            }
            else {
                // When the observer is already terminated or disposed, the error still goes to the
                // global hook instead of being dropped.
                ErrorHooks.onError(error);
            }
        }
        // getAndSet(null) hands the container to only one caller, so remove runs once even if
        // dispose and a terminal signal both reach this point.
        final DisposableCell disposableCell = (DisposableCell) this.upstreamRef.getAndSet(null);
        if (disposableCell != null) {
            disposableCell.remove(this);
        }
    }
    
    /**
     * DisposableState.setOnce writes the upstream into this object's own reference slot, the same
     * slot that isDisposed reads.
     */
    public final void onSubscribe(final Disposable2 disposable2) {
        DisposableState.setOnce((AtomicReference)this, disposable2);
    }
    
    @Override
    public final void dispose() {
        // Disposes the stored upstream first, then detaches from the container the same way the
        // terminal paths do.
        DisposableState.dispose((AtomicReference)this);
        final DisposableCell disposableCell = (DisposableCell) this.upstreamRef.getAndSet(null);
        if (disposableCell != null) {
            disposableCell.remove(this);
        }
    }
    
    public CallbackDisposable(final DisposableCell disposableCell, final Consumer2 onErrorConsumer, final Task onCompleteAction) {
        super();
        this.onErrorConsumer = onErrorConsumer;
        this.onCompleteAction = onCompleteAction;
        // The container is held in its own AtomicReference, separate from the upstream slot, so
        // that detaching can race safely with disposal of the upstream.
        this.upstreamRef = new AtomicReference(disposableCell);
    }
    
    public final void onComplete() {
        final Object value = this.get();
        final DisposableState disposed = DisposableState.DISPOSED;
        if (value != disposed) {
            this.lazySet(disposed);
            try {
                // The action runs after the marker is set, so a throw from it cannot lead to a
                // second completion; its error goes to the global hook once throwIfFatal has
                // checked it.
                this.onCompleteAction.run();
            }
            catch (final Throwable error) {
                ErrorReporter2.throwIfFatal(error);
                ErrorHooks.onError(error);
            }
        }
        final DisposableCell disposableCell = (DisposableCell) this.upstreamRef.getAndSet(null);
        if (disposableCell != null) {
            disposableCell.remove(this);
        }
    }
}
