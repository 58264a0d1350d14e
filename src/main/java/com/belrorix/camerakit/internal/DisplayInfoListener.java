/*
 * Telephony callback that records on a network monitor whether the latest display info matches one
 * of three fixed network-type values. Callbacks run on the executor passed to the constructor.
 */
package com.belrorix.camerakit.internal;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyDisplayInfo;

import java.util.concurrent.Executor;

public final class DisplayInfoListener extends PhoneStateListener {
    public final NetworkMonitor a;

    public DisplayInfoListener(NetworkMonitor monitor, Executor executor) {
        super(executor);
        this.a = monitor;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        boolean z = true;
        // z stays true when the network type is 20 or the override type is 3 or 4; any other
        // combination sets it to false.
        if (!(telephonyDisplayInfo.getNetworkType() == 20 || telephonyDisplayInfo.getOverrideNetworkType() == 3 || telephonyDisplayInfo.getOverrideNetworkType() == 4)) {
            z = false;
        }
        // Overwritten on every callback, so the monitor holds the result for the latest display
        // info.
        this.a.subscribed = z;
        telephonyDisplayInfo.toString();
        boolean current = this.a.subscribed;
    }
}
