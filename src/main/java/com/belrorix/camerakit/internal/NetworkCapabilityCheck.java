/*
 * Zero-argument function that reports whether the holder's recorded network capabilities include
 * capability 11, returning false when none are recorded.
 */
package com.belrorix.camerakit.internal;

import android.net.NetworkCapabilities;

public final class NetworkCapabilityCheck extends LambdaBase implements ValueProvider3 {
    public final NetworkStatus holder;

    public NetworkCapabilityCheck(NetworkStatus holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        // The capabilities are read once into a local, so the null check and the capability test
        // see the same object.
        NetworkCapabilities networkCapabilities = holder.networkChangeSignal.capabilities;
        // 11 is the "not metered" capability
        return networkCapabilities != null ? networkCapabilities.hasCapability(11) : false;
    }
}
