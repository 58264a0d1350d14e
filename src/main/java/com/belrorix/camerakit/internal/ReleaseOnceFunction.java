/*
 * One-argument function that, unless the pending result is already disposed, computes a value
 * through the controller and completes the result with it.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class ReleaseOnceFunction extends LambdaBase implements Function3 {
    public final Function3 releaseAction;
    public final ValueProvider3 released;
    public final CacheEvent result;
    public final CameraSessionController controller;
    public final Object fallback;
    public final Object input;

    public ReleaseOnceFunction(SuccessCallbackDisposable result, ValueProvider3 released, Object fallback, CameraSessionController controller, Object input, Function3 releaseAction) {
        super(1);
        this.result = result;
        this.released = released;
        this.fallback = fallback;
        this.controller = controller;
        this.input = input;
        this.releaseAction = releaseAction;
    }

    @Override
    public final Object invoke(Object o) {
        LSCoreManagerWrapper it = (LSCoreManagerWrapper) o;
        Intrinsics2.checkNotNullParameter(it, "");
        // When the result is already disposed, neither the controller nor releaseAction runs.
        if (!((SuccessCallbackDisposable) this.result).isDisposed()) {
            // The supplier is called only for its effect; its return value is discarded.
            this.released.get();
            Object obj = this.fallback;
            try {
                // If setPreferOnlineDepth throws, releaseAction still runs with the fallback and
                // the exception propagates, so succeed is never called.
                obj = this.controller.setPreferOnlineDepth(this.input);
            } finally {
                this.releaseAction.invoke(obj);
            }
            ((SuccessCallbackDisposable) this.result).succeed(obj);
        }
        return Unit.INSTANCE;
    }
}
