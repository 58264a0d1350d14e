/*
 * Turns a connectivity broadcast Intent into an optional NetworkInfo. It chooses between the
 * ConnectivityManager's active network and the networkInfo extra carried by the intent, and logs
 * each step.
 */
package com.belrorix.camerakit.internal;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkInfoConverter extends LambdaBase implements Function3 {
    public final NetworkStatusProvider provider;

    public NetworkInfoConverter(NetworkStatusProvider networkStatusProvider) {
        super(1);
        this.provider = networkStatusProvider;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        Intent intent = (Intent) obj;
        NetworkStatusProvider networkStatusProvider = this.provider;
        Intrinsics2.checkNotNull(intent, "it");
        networkStatusProvider.getClass();
        Logger2.logger.log("DefaultNetworkStatusFactory:convertToNetworkInfo");
        Logger2.logger.log("DefaultNetworkStatusFactory:getActiveNetwork");
        ConnectivityManager connectivityManager = networkStatusProvider.connectivityManager;
        // A missing ConnectivityManager is handled the same as having no active network.
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        NetworkInfo extraNetworkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
        if (extraNetworkInfo == null) {
            extraNetworkInfo = (NetworkInfo) intent.getParcelableExtra("networkInfo");
        }
        NetworkInfo activeNetworkInfo2 = activeNetworkInfo;
        // Prefer the broadcast's network info when there is no active network or only the broadcast one is connecting
        if (activeNetworkInfo2 == null || (extraNetworkInfo != null && !activeNetworkInfo2.isConnectedOrConnecting() && extraNetworkInfo.isConnectedOrConnecting())) {
            activeNetworkInfo2 = extraNetworkInfo;
        }
        // When both sources are null, the result is an empty Optional.
        return Optional2.ofNullable(activeNetworkInfo2);
    }
}
