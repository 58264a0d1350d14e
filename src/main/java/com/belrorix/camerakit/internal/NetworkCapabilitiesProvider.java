/*
 * Returns the capabilities of a lazily resolved Network from the holder's ConnectivityManager, or
 * null when the holder has no manager.
 */
package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCapabilitiesProvider extends LambdaBase implements NetworkReachabilityProvider {
    public final CallbackNetworkStatus connectivityHolder;
    public final LazyValue ctx;

    public NetworkCapabilitiesProvider(CallbackNetworkStatus callbackNetworkStatus, LazyValue lazyNetwork) {
        super(0);
        this.connectivityHolder = callbackNetworkStatus;
        this.ctx = lazyNetwork;
    }

    @Override // com.belrorix.camerakit.internal.NetworkReachabilityProvider
    public final Object provide() {
        ConnectivityManager connectivityManager = connectivityHolder.connectivityManager;
        if (connectivityManager != null) {
            // The lazy network is resolved only once a manager exists; getNetworkCapabilities can
            // itself return null, for example for an unknown network.
            return connectivityManager.getNetworkCapabilities((Network) ctx.getValue());
        }
        return null;
    }
}
