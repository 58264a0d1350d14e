/*
 * Turns single taps and long presses into events and fires a one-shot action on the first of them.
 * Both callbacks push the same ErrorAction, carrying the touch point, into eventSink.events. They
 * then treat disposable as an ActionDisposable. The first gesture to swap in
 * DisposableHelper.DISPOSED runs its action and disposes what it held. Every later gesture only
 * sends the event.
 */
package com.belrorix.camerakit.internal;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final TapEventSource eventSink;
    public final DisposableTask disposable;

    public TapGestureListener(TapEventSource eventSink, DisposableTask disposable) {
        super();
        this.eventSink = eventSink;
        this.disposable = disposable;
    }

    @Override
    public final void onLongPress(MotionEvent event) {
        NullChecks2.checkParameterNotNull(event, "");
        // Float coordinates are truncated to whole pixels, so x 120.7 becomes 120.
        this.eventSink.events.consumer().accept(new ErrorAction((int) event.getX(), (int) event.getY(), "ActivateIfDeactivatedOnSingleTapAndLongPress", 8));
        // Runs the action once and marks the task disposed.
        ActionDisposable task = (ActionDisposable) this.disposable;
        Object current = task.get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        // The plain read lets a used task skip the swap. The getAndSet result is checked again in
        // case another call swapped in DISPOSED in between.
        if (current != disposed) {
            Disposable2 previous = (Disposable2) task.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    task.action.run();
                } finally {
                    // previous is null when nothing was held. The finally disposes a real earlier
                    // handle even if the action throws.
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent event) {
        NullChecks2.checkParameterNotNull(event, "");
        // Same path as a long press: the event is always sent, and the action runs only if no
        // earlier gesture ran it.
        this.eventSink.events.consumer().accept(new ErrorAction((int) event.getX(), (int) event.getY(), "ActivateIfDeactivatedOnSingleTapAndLongPress", 8));
        // Runs the action once and marks the task disposed.
        ActionDisposable task = (ActionDisposable) this.disposable;
        Object current = task.get();
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        if (current != disposed) {
            Disposable2 previous = (Disposable2) task.getAndSet(disposed);
            if (previous != disposed) {
                try {
                    task.action.run();
                } finally {
                    if (previous != null) {
                        previous.dispose();
                    }
                }
            }
        }
        // Returning true reports the tap as handled.
        return true;
    }
}
