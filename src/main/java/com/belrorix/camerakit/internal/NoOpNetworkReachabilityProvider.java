/*
 * Zero-argument provider whose get always returns the shared NoOpNetworkReachability instance.
 */
package com.belrorix.camerakit.internal;

public final class NoOpNetworkReachabilityProvider extends Lambda implements ValueProvider3 {
    public NoOpNetworkReachabilityProvider() {
        super(0);
    }

    @Override
    public final Object get() {
        return NoOpNetworkReachability.INSTANCE;
    }
}
