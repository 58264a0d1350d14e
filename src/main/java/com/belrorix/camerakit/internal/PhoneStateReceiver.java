/*
 * Broadcast receiver that updates the monitor's network type on each broadcast. On API 29 and
 * later, when the detected type is 5, it instead registers a telephony listener built around the
 * monitor and then unregisters it, skipping the direct update. If that path throws a
 * RuntimeException, it falls back to the direct update.
 */
package com.belrorix.camerakit.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

public final class PhoneStateReceiver extends BroadcastReceiver {

  public final NetworkConnectivityMonitor listener;

  public PhoneStateReceiver(NetworkConnectivityMonitor listener) {
    super();
    this.listener = listener;
  }

  /**
   * The flags argument is ignored.
   */
  public PhoneStateReceiver(NetworkConnectivityMonitor listener, int flags) {
    this(listener);
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    int networkType = NetworkConnectivityMonitor.getNetworkType(context);
    int sdkVersion = BuildInfo.SDK_INT;
    if (sdkVersion >= 29 && networkType == 5) {
      try {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        telephonyManager.getClass();
        TelephonyStateListener phoneStateListener = new TelephonyStateListener(listener);
        // Different listen masks are used before API 31 and from API 31 on.
        if (sdkVersion < 31) {
          telephonyManager.listen(phoneStateListener, 1);
        } else {
          telephonyManager.listen(phoneStateListener, 1048576);
        }

        // A mask of 0 stops listening, so the listener is removed right after it is registered.
        telephonyManager.listen(phoneStateListener, 0);
        // The direct update below runs only when the condition fails or registration throws.
        return;
      } catch (RuntimeException ignored) {
      }
    }

    NetworkConnectivityMonitor.updateNetworkType(listener, networkType);
  }
}
