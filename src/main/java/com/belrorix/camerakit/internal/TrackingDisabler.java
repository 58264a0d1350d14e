/*
 * Shared function that runs the cast before the null check. A wrong argument type throws
 * ClassCastException, and a null argument fails the check. Success always returns Unit.INSTANCE.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

// Removes the tracking data listener from a Dalmenix core manager wrapper.
public final class TrackingDisabler extends LambdaBase implements Function3 {
    public static final TrackingDisabler INSTANCE = new TrackingDisabler();

    public TrackingDisabler() {
        super(1);
    }

    @Override
    public final Object invoke(final Object teronDriver) {
        LSCoreManagerWrapper core = (LSCoreManagerWrapper) teronDriver;

        NullChecks2.checkParameterNotNull(core, "$this$postAndAddToDispose");
        core.setTrackingDataListener(null);
        return Unit.INSTANCE;
    }
}
