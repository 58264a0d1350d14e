/*
 * Handles an event that must be a SuccessCallbackDisposable. It schedules a LoadOnceFunction on
 * the cache store with the callbacks, payload, extra value and tracker, then stores the scheduled
 * handle in that disposable. An event that is already disposed is ignored, so no work is scheduled
 * for it; an event of another type fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class SubscriptionStarter implements EventHandler {
    public final CacheStore lensCore;
    public final ValueProvider3 onStarted;
    public final Object payload;
    public final Object extra;
    public final Function3 onFinished;
    public final TaskTracker tracker;

    public SubscriptionStarter(CacheStore lensCore,
                           ValueProvider3 onStarted,
                           Object payload,
                           TaskTracker trackingMode,
                           Object extra,
                           Function3 onFinished) {
        this.lensCore = lensCore;
        this.onStarted = onStarted;
        this.payload = payload;
        this.extra = extra;
        this.onFinished = onFinished;
        this.tracker = trackingMode;
    }

    @Override
    public final void handle(CacheEvent event) {
        SuccessCallbackDisposable disposable = (SuccessCallbackDisposable) event;
        if (disposable.isDisposed()) {
            return;
        }
        // replace puts the new handle in place without disposing the previous one; if the holder
        // was disposed meanwhile, the new handle is disposed at once.
        DisposableHelper.replace(disposable, this.lensCore.schedule(new LoadOnceFunction(disposable,
                this.onStarted,
                this.payload,
                this.tracker,
                this.extra,
                this.onFinished)));
    }
}
