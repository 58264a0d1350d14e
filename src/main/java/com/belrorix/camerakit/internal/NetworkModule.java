/*
 * Static factories for network components. provideLocationProvider builds a LocationProvider that
 * is given a supplier of markers, not a marker. provideNetworkStatusManager checks its six
 * arguments, gathers a marker, a scheduler, and the Wi-Fi and telephony system services, builds a
 * NetworkStatusMonitor, registers it with the given disposables container and returns it. The last
 * two methods are the suppliers passed along by the first two.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

public abstract class NetworkModule {

    public static LocationProvider provideLocationProvider(Context context, NetworkExceptionListener networkExceptionListener) {
        NullChecks2.checkParameter(context, "context");
        // The method reference defers marker creation to LocationProvider, which decides when and
        // how often provideDefaultScheduler is called.
        return new LocationProvider(context, NetworkModule::provideDefaultScheduler, networkExceptionListener);
    }

    public static NetworkStatusMonitor provideNetworkStatusManager(nz3 disposables, Context context, kk5 compositeConfigurationProvider, kk5 networkStatusFactory, kk5 applicationLifecycleHelper, SchedulersProvider schedulersProvider) {
        NullChecks2.checkParameter(disposables, "disposables");
        NullChecks2.checkParameter(context, "context");
        NullChecks2.checkParameter(compositeConfigurationProvider, "compositeConfigurationProvider");
        NullChecks2.checkParameter(networkStatusFactory, "networkStatusFactory");
        NullChecks2.checkParameter(applicationLifecycleHelper, "applicationLifecycleHelper");
        NullChecks2.checkParameter(schedulersProvider, "schedulersProvider");
        DefaultMarker defaultMarker = ObjectMapperFactory.create();
        // Supplier of the shared NoOpProvider2 status provider, passed to the monitor as its last
        // argument.
        kk5 emptyProvider = NetworkModule::provideEmptyScheduler;
        // The scheduler comes from the DEFAULT feature and is tagged "NetworkStatusManager".
        WorkScheduler scheduler = schedulersProvider.forFeature(Feature.DEFAULT, "NetworkStatusManager").scheduler();
        // "wifi" and "phone" are the Context.WIFI_SERVICE and TELEPHONY_SERVICE names; Wi-Fi is
        // looked up on the application context, telephony on the context as passed.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService("wifi");
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        NetworkStatusMonitor networkStatusMonitor = new NetworkStatusMonitor(context, compositeConfigurationProvider, defaultMarker, networkStatusFactory, applicationLifecycleHelper, scheduler, wifiManager, telephonyManager, emptyProvider);
        // The monitor is handed to disposables.g before it is returned.
        disposables.g(networkStatusMonitor);
        return networkStatusMonitor;
    }

    /**
     * Returns the NoOpProvider2 singleton, used as the empty provider in
     * provideNetworkStatusManager.
     */
    public static final StatusProvider provideEmptyScheduler() {
        return NoOpProvider2.INSTANCE;
    }

    public static final Marker2 provideDefaultScheduler() {
        return ObjectMapperFactory.create();
    }
}
