/*
 * Holds a connected flag that starts false and that reset sets back to false.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiStateTracker {
    public boolean connected;

    public WifiStateTracker(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }

    public final void reset() {
        this.connected = false;
    }
}
