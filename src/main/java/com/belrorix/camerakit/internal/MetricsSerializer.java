/*
 * Callable reference bound to an event channel and exposed as a no-argument provider; invoke calls
 * get() on the bound receiver and casts the result to CallChain.
 */
package com.belrorix.camerakit.internal;

public final class MetricsSerializer extends BoundCallableReference implements NetworkReachabilityProvider {
    public MetricsSerializer(EventChannel channel) {
        super(0, channel, InstanceSupplier.class, "get", "get()Ljava/lang/Object;", 0);
    }

    @Override
    public final Object invoke() {
        return (CallChain) ((InstanceSupplier) this.receiver).get();
    }
}
