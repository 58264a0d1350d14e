/*
 * Passes a View's clicks to an observer. Each click emits the unit value until disposal, and
 * disposal removes the click listener from the view.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewClickDisposable extends MainThreadAction implements View.OnClickListener {
    public final View view;
    public final ResultObserver2 observer;

    public ViewClickDisposable(View view, ResultObserver2 observer) {
        Intrinsics2.checkParameterIsNotNull(view, "view");
        Intrinsics2.checkParameterIsNotNull(observer, "observer");
        this.view = view;
        this.observer = observer;
    }

    @Override
    public final void onDispose() {
        // Clearing the listener stops further clicks from being delivered and drops the view's
        // reference to this object.
        view.setOnClickListener(null);
    }

    @Override
    public final void onClick(View v) {
        Intrinsics2.checkParameterIsNotNull(v, "v");
        // The inherited disposed flag is checked, so a click that arrives after disposal but
        // before the listener is cleared emits nothing.
        if (!disposed.get()) {
            observer.onNext(UnitValue.INSTANCE);
        }
    }
}
