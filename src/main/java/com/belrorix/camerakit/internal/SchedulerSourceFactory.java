/*
 * Zero-argument supplier that returns the shared SchedulerSource.INSTANCE on every get call.
 */
package com.belrorix.camerakit.internal;

public final class SchedulerSourceFactory extends LambdaBase implements NetworkReachabilityProvider {
    public SchedulerSourceFactory() {
        super(0);
    }

    @Override
    public final Object get() {
        return SchedulerSource.INSTANCE;
    }
}
