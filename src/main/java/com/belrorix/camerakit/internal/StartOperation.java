/*
 * Deferred start step that captures a store, callbacks and inputs, and on subscription runs them
 * as a ResourceGuardedAction through the store.
 */
package com.belrorix.camerakit.internal;

public final class StartOperation implements fb6 {
    public final CacheStore engine;
    public final wq2 onStarted;
    public final Object input;
    public final LensPauseController cancelable;
    public final Object extra;
    public final ti3 onFinished;

    public StartOperation(CacheStore engine, wq2 onStarted, Object input, LensPauseController cancelable, Object extra, ti3 onFinished) {
        this.engine = engine;
        this.onStarted = onStarted;
        this.input = input;
        this.cancelable = cancelable;
        this.extra = extra;
        this.onFinished = onFinished;
    }

    @Override
    public final void a(ua6 target) {
        q5_2 successCallback = (q5_2) target;
        // When D() returns true, nothing is executed.
        if (!successCallback.D()) {
            CacheStore engine = this.engine;
            wq2 onStarted = this.onStarted;
            Object input = this.input;
            LensPauseController controller = this.cancelable;
            Object extra = this.extra;
            ti3 onFinished = this.onFinished;
            // The handle returned by execute goes to lo1.h together with the callback.
            lo1.h(successCallback, engine.execute(new ResourceGuardedAction(successCallback, onStarted, input, controller, extra, onFinished)));
        }
    }
}
