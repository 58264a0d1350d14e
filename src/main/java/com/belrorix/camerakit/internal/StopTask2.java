/*
 * A no-argument task that pushes EmptyProvider2.INSTANCE into the controller's relay. It then
 * returns Boolean.TRUE to report that it ran.
 */
package com.belrorix.camerakit.internal;

public final class StopTask2 extends LambdaBase implements ValueProvider3 {
    public final StateController state;

    public StopTask2(StateController state) {
        super(0);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.relay.emit(EmptyProvider2.INSTANCE);
        return Boolean.TRUE;
    }
}
