/*
 * Routes a completion-style subscription's events into the host Presenter. Each subscription
 * handle joins the host's disposables, and completion does nothing. Each error is first recorded
 * in asyncErrors and then reported, wrapped in an AsyncModeException whose message carries the
 * full stack trace.
 */
package com.belrorix.camerakit.internal;

import android.util.Log;

public final class AsyncErrorHandler implements CompletionObserver {
    public final Presenter host;

    public AsyncErrorHandler(Presenter host, String n) {
        this.host = host;
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        Intrinsics2.checkNotNullParameter(disposable, "d");
        this.host.listener.getClass();
        this.host.disposables.add(disposable);
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable e) {
        Intrinsics2.checkNotNullParameter(e, "e");
        this.host.listener.getClass();
        this.host.asyncErrors.add(e);
        this.host.reportError(new AsyncModeException("Async mode exception: " + Log.getStackTraceString(e), e));
    }
}
