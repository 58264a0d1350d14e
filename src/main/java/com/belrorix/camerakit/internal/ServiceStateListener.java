/*
 * Phone state listener that sets the monitor's subscribed flag on each service state update, by
 * looking for nrState=CONNECTED in the state's text.
 */
package com.belrorix.camerakit.internal;

import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;

import java.util.concurrent.Executor;

public final class ServiceStateListener extends PhoneStateListener {

    public final NetworkStatusMonitor monitor;

    public ServiceStateListener(NetworkStatusMonitor networkStatusMonitor, Executor executor) {
        super(executor);
        this.monitor = networkStatusMonitor;
    }

    @Override
    public final void onServiceStateChanged(ServiceState serviceState) {
        NetworkStatusMonitor networkStatusMonitor = this.monitor;
        // getClass only null-checks the monitor.
        networkStatusMonitor.getClass();
        // A null state leaves the flag as it was; any other state sets it true or false.
        if (serviceState != null) {
            boolean connected = false;
            if (serviceState.toString().contains("nrState=CONNECTED")) {
                connected = true;
            }
            networkStatusMonitor.subscribed = connected;
            serviceState.toString();
        }
    }
}
