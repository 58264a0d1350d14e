/*
 * Chooses how to resolve a network status Optional by platform version. Below API 28 it uses
 * resolveLegacy, unless the owner reports a callback available; otherwise it uses
 * resolveWithCallback. callbackAvailable is read again on each invoke.
 */
package com.belrorix.camerakit.internal;

import android.os.Build;

public final class SdkVersionMapper extends LambdaBase implements Function3 {
    public final CallbackNetworkStatus owner;

    public SdkVersionMapper(CallbackNetworkStatus callbackNetworkStatus) {
        super(1);
        this.owner = callbackNetworkStatus;
    }

    @Override
    public final Object invoke(Object obj) {
        Optional optional = (Optional) obj;
        if (Build.VERSION.SDK_INT < 28 && !((Boolean) this.owner.callbackAvailable.getValue()).booleanValue()) {
            CallbackNetworkStatus callbackNetworkStatus = this.owner;
            // A null input fails here, before any resolving.
            Intrinsics2.checkNotNullExpressionValue(optional, "it");
            return CallbackNetworkStatus.resolveLegacy(callbackNetworkStatus, optional);
        }
        CallbackNetworkStatus callbackNetworkStatus2 = this.owner;
        Intrinsics2.checkNotNullExpressionValue(optional, "it");
        return CallbackNetworkStatus.resolveWithCallback(callbackNetworkStatus2, optional);
    }
}
