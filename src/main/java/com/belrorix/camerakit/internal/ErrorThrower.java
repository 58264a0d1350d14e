/*
 * Single-argument function that passes its argument to Preconditions.check and never returns
 * normally.
 */
package com.belrorix.camerakit.internal;

public final class ErrorThrower extends LambdaBase implements Function3 {
    @Override
    public final Object invoke(Object p1) {
        Preconditions.check(p1);
        throw null;
    }

    public ErrorThrower(CameraFeatureAvailability errorThrower) {
        super(1);
    }
}
