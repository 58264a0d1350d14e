/*
 * Observable that, on each subscription from the main thread, creates a ViewListener for the view
 * and observer. It gives the listener to the observer as its disposable, then installs it on the
 * view.
 */
package com.belrorix.camerakit.internal;

// Emits through a listener registered on the wrapped view.
public final class ViewObservable extends Observable2 {
    public final ListenableView view;

    public ViewObservable(final ListenableView view) {
        NullChecks2.checkParameterNotNull(view, "view");
        this.view = view;
    }

    @Override
    public final void subscribeActual(final ResultObserver2 observer) {
        NullChecks2.checkParameterNotNull(observer, "observer");
        // When checkMainThread returns false, nothing is registered on the view.
        if (!MainThreadChecks.checkMainThread(observer)) {
            return;
        }
        final ViewListener listener = new ViewListener(this.view, observer);
        observer.onSubscribe(listener);
        // Assigning the field replaces any listener left from an earlier subscription.
        this.view.listener = listener;
    }
}
