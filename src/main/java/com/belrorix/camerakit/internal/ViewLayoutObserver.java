/*
 * Layout listener that sends Unit to an observer each time the view's layout changes, until it is
 * disposed.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewLayoutObserver extends MainThreadAction implements View.OnLayoutChangeListener {
    public final View view;
    public final ResultObserver2 observer;

    public ViewLayoutObserver(View view, ResultObserver2 resultObserver2) {
        super();
        Intrinsics2.checkParameterIsNotNull(view, "view");
        Intrinsics2.checkParameterIsNotNull(resultObserver2, "observer");
        this.view = view;
        this.observer = resultObserver2;
    }

    @Override
    public final void execute() {
        // Detaches this listener from the view, which stops further layout callbacks.
        this.view.removeOnLayoutChangeListener(this);
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        Intrinsics2.checkParameterIsNotNull(view, "v");
        // A callback can still arrive after the disposed flag is set but before the listener is
        // removed, so the flag is checked before emitting.
        if (this.disposed.get()) {
            return;
        }
        this.observer.onNext(UnitValue.INSTANCE);
    }
}
