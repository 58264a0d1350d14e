/*
 * Reports whether the latest network change signal shows internet capability. Capabilities-changed
 * and on-demand events read the stored capabilities, while unavailable and lost events give false.
 */
package com.belrorix.camerakit.internal;

import android.net.NetworkCapabilities;

public final class NetworkCapabilityCheck extends LambdaBase implements ValueProvider3 {

    public final NetworkStatus status;

    @Override
    public final Object invoke() {
        NetworkChange change = this.status.networkChangeSignal.event;
        boolean available = false;
        switch (change) {
            case OnCapabilitiesChanged:
            case OnDemand: {
                NetworkCapabilities networkCapabilities = this.status.networkChangeSignal.capabilities;
                // When no capabilities are stored, the result stays false.
                if (networkCapabilities != null) {
                    // 12 is NetworkCapabilities.NET_CAPABILITY_INTERNET
                    available = networkCapabilities.hasCapability(12);
                }
                break;
            }
            case OnUnavailable:
            case OnLost:
                break;
            default:
                // Any other NetworkChange value throws IllegalEventException; a null event throws
                // NullPointerException at the switch.
                throw new IllegalEventException();
        }
        return available;
    }

    public NetworkCapabilityCheck(final NetworkStatus status) {
        super(0);
        this.status = status;
    }
}
