/*
 * One-argument function that ignores its argument and returns the controller's defaultOutputs
 * field, read again on every call.
 */
package com.belrorix.camerakit.internal;

public final class ChildFieldFunction extends LambdaBase implements Function3 {
    public final DefaultHintController controller;

    public ChildFieldFunction(DefaultHintController defaultHintController) {
        super(1);
        this.controller = defaultHintController;
    }

    @Override
    public final Object invoke(Object it) {
        return this.controller.defaultOutputs;
    }
}
