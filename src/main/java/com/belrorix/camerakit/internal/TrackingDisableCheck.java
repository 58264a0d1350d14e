/*
 * Zero-argument check that sends TrackingSignal to a no-op consumer and returns Boolean.TRUE on
 * every call. The controller's executor must be a DefaultSchedulers3, or the cast throws.
 */
package com.belrorix.camerakit.internal;

public final class TrackingDisableCheck extends LambdaBase implements ValueProvider3 {
    public final TrackingController controller;

    public TrackingDisableCheck(TrackingController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        ((DefaultSchedulers3) this.controller.executor).getClass();
        NoOpConsumers.noOpConsumer().accept(TrackingSignal.INSTANCE);
        return Boolean.TRUE;
    }
}
