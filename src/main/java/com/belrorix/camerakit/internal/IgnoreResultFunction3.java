/*
 * One-argument function, shared as INSTANCE, that ignores the throttle event passed in and returns
 * the ThrottleConfig singleton.
 */
package com.belrorix.camerakit.internal;

public final class IgnoreResultFunction3 extends LambdaBase implements Function3 {
    public static final IgnoreResultFunction3 INSTANCE = new IgnoreResultFunction3();

    public IgnoreResultFunction3() {
        super(1);
    }

    @Override
    public final Object invoke(Object throttleEvent) {
        return ThrottleConfig.INSTANCE;
    }
}
