package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Emits the stored value at most once. It is dropped if the parent has since moved to a newer
 * index.
 */
public final class OnceObserver2 extends AbstractDisposableObserver {
    public final AtomicBoolean emitted = new AtomicBoolean();
    public boolean done;

    @Override
    public final void onNext(final Object t) {
        // done ensures only the first signal, next or complete, is acted on.
        if (!done) {
            done = true;
            // Upstream is disposed before emitting, so it produces nothing further.
            DisposableUtil.dispose(upstream);
            // compareAndSet lets only one of onNext and onComplete emit, even when they race.
            final boolean isFirstEmission = this.emitted.compareAndSet(false, true);
            if (isFirstEmission) {
                // Only the most recent item of the parent is forwarded.
                if (index == parent.index) {
                    parent.downstream.onNext(value);
                }
            }
        }
    }

    @Override
    public final void onError(final Throwable e) {
        if (!done) {
            done = true;
            this.parent.onError(e);
        } else {
            // An error after termination cannot go downstream, so it is routed to the global hook.
            PluginHooks.onError(e);
        }
    }

    @Override
    public final void onComplete() {
        if (!done) {
            done = true;
            // Completing without an item still emits the value given to the constructor.
            final boolean isFirstEmission = emitted.compareAndSet(false, true);
            if (isFirstEmission) {
                if (index == this.parent.index) {
                    this.parent.downstream.onNext(value);
                }
            }
        }
    }

    /**
     * @param parent the parent whose downstream receives the value
     * @param index  the index associated with the item mapped to this OnceObserver
     * @param value  the value to emit to the parent's downstream
     */
    public OnceObserver2(final ParentSubscriber parent, final long index, final Object value) {
        super();
        this.parent = parent;
        this.index = index;
        this.value = value;
    }

    public final ParentSubscriber parent;
    /**
     * Compared with parent.index; a mismatch means a newer item replaced this one.
     */
    public final long index;
    public final Object value;
}
