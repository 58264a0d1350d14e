/*
 * Supplier whose get returns the shared SchedulerProvider instance each time, creating nothing.
 */
package com.belrorix.camerakit.internal;

public final class EmptyLensProvider extends LambdaBase implements NetworkReachabilityProvider {
    public EmptyLensProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return SchedulerProvider.INSTANCE;
    }
}
