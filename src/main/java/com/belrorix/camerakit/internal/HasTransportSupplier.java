/*
 * On each get, reports whether the network status's stored capabilities include transport type 0
 * (TRANSPORT_CELLULAR in the Android API). It answers false when no capabilities are stored.
 */
package com.belrorix.camerakit.internal;

import android.net.NetworkCapabilities;

public final class HasTransportSupplier extends LambdaBase implements ValueProvider3 {
    public final NetworkStatus connectivity;

    public HasTransportSupplier(NetworkStatus networkStatus) {
        super(0);
        this.connectivity = networkStatus;
    }

    @Override
    public final Object get() {
        // Read on every call rather than cached, so each answer reflects the capabilities held at
        // that moment.
        NetworkCapabilities networkCapabilities = this.connectivity.networkChangeSignal.capabilities;
        return networkCapabilities != null ? Boolean.valueOf(networkCapabilities.hasTransport(0)) : Boolean.FALSE;
    }
}
