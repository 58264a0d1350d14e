/*
 * Function that unwraps a WrapperHolder's value as an ActionHolder and returns true when that
 * holder's action is a RunningState.
 */
package com.belrorix.camerakit.internal;

public final class RunningCheck extends LambdaBase implements Function3 {
    public static final RunningCheck INSTANCE = new RunningCheck();

    public RunningCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Object command = ((ActionHolder) ((WrapperHolder) it).value).getAction();
        return command instanceof RunningState;
    }
}
