/*
 * Function that returns UnitValue.INSTANCE for any argument and holds the PendingAction given at
 * construction.
 */
package com.belrorix.camerakit.internal;

public final class NoOpFunction extends LambdaBase implements UnaryFunction {

    public final Object callback;

    public NoOpFunction(PendingAction action) {
        super(1);
        this.callback = action;
    }

    @Override
    public final Object invoke(Object obj) {
        return UnitValue.INSTANCE;
    }
}
