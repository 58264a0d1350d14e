/*
 * Zero-argument function bound to a Stoppable that calls stop and returns its boolean result
 * boxed.
 */
package com.belrorix.camerakit.internal;

public final class StopAdapter extends BoundMethodReference implements ValueProvider3 {
    public StopAdapter(Stoppable stoppable) {
        super(0, stoppable, Stoppable.class, "stop", "stop()Z", 0);
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(((Stoppable) this.receiver).stop());
    }
}
