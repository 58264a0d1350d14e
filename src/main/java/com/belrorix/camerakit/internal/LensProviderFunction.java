/*
 * Zero-argument function bound to a Provider3 receiver; invoke calls get on the receiver and casts
 * the result to LensSource2.
 */
package com.belrorix.camerakit.internal;

public final class LensProviderFunction extends BoundMethodReference implements ValueProvider3 {
    public LensProviderFunction(Object receiver) {
        super(0, receiver, Provider3.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke() {
        return (LensSource2) ((Provider3) this.receiver).get();
    }
}
