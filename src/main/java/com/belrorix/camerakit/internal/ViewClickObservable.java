/*
 * Sends a view's clicks to one subscriber by installing a ViewClickDisposable as the view's click
 * listener.
 */
package com.belrorix.camerakit.internal;

import android.view.View;

public final class ViewClickObservable extends FeatureHost {
    public final View view;

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        NullChecks2.requireArgument(resultObserver2, "observer");
        // Subscription goes ahead only when checkMainThread returns true; otherwise nothing is
        // attached. onSubscribe runs before the listener is set, and each new subscriber replaces
        // the view's previous click listener.
        if (ThreadChecks.checkMainThread(resultObserver2)) {
            ViewClickDisposable viewClickDisposable = new ViewClickDisposable(this.view, resultObserver2);
            resultObserver2.onSubscribe(viewClickDisposable);
            this.view.setOnClickListener(viewClickDisposable);
        }
    }

    public ViewClickObservable(View view2) {
        this.view = view2;
    }
}
