/*
 * Observable of a view's attach-state changes: each subscriber gets its own ViewAttachListener,
 * built from the view and the emitInitial flag, which also serves as the subscription handle.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewAttachObservable extends Observable2 {
    public final View view;
    public final boolean emitInitial;

    public ViewAttachObservable(View view, boolean emitInitial) {
        Intrinsics2.checkParameterIsNotNull(view, "view");
        this.view = view;
        this.emitInitial = emitInitial;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        Intrinsics2.checkParameterIsNotNull(observer, "observer");
        // When SubscriptionGuard.isValid rejects the observer, nothing is subscribed and
        // onSubscribe is never called.
        if (!SubscriptionGuard.isValid(observer)) {
            return;
        }
        ViewAttachListener viewAttachListener = new ViewAttachListener(this.view, this.emitInitial, observer);
        // onSubscribe comes before registration, so the observer already holds the handle when the
        // listener is added to the view.
        observer.onSubscribe(viewAttachListener);
        this.view.addOnAttachStateChangeListener(viewAttachListener);
    }
}
