/*
 * No-argument callback that disposes the held group and returns the unit value. Every call
 * disposes again.
 */
package com.belrorix.camerakit.internal;

public final class ShutdownAction extends LambdaBase implements ValueProvider3 {
    public final DisposableGroup target;

    @Override
    public final Object invoke() {
        target.dispose();
        return UnitValue.INSTANCE;
    }

    public ShutdownAction(DisposableGroup target) {
        super(0);
        this.target = target;
    }

}
