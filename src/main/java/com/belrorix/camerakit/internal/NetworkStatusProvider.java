/*
 * Reports network connectivity both as a one-off snapshot and as a stream. The stream listens for
 * connectivity-change broadcasts, and subscription, unsubscription and delivery all run on the one
 * injected scheduler. Each broadcast item passes through three mapping steps in turn, and each
 * result is cast to NetworkStatus.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkStatusProvider implements NetworkStatusSource {

    public final Context context;
    public final ConfigMarker configMarker;
    public final ConnectivityManager connectivityManager;
    public final DisposableHolder scheduler;

    public NetworkStatusProvider(Context context,
            ConnectivityManager connectivityManager,
            Disposable3 disposable) {

        DefaultConfigMarker a1 = ConfigMarkers.DEFAULT;
        this.context = context;
        this.configMarker = a1;
        this.connectivityManager = connectivityManager;
        // The disposable passed in is stored as the scheduler that observeNetworkStatus uses.
        this.scheduler = disposable;
    }

    @Override
    public final NetworkSnapshot getActiveNetwork() {
        TraceLogger logger = Logger2.logger;
        logger.log("DefaultNetworkStatusFactory:getActiveNetwork");
        logger.log("DefaultNetworkStatusFactory:getActiveNetwork");
        NetworkInfo networkInfo = null;
        ConnectivityManager connectivityManager1 = connectivityManager;
        // A null manager is tolerated and yields a snapshot over a null NetworkInfo.
        if (connectivityManager1 != null) {
            networkInfo = connectivityManager1.getActiveNetworkInfo();
        }
        return new NetworkInfoSnapshot(networkInfo);
    }

    @Override
    public final FeatureHost observeNetworkStatus() {
        Context context = this.context;
        DisposableHolder scheduler = this.scheduler;

        NullChecks2.checkNotNullParam(context, "context");
        NullChecks2.checkNotNullParam(scheduler, "scheduler");
        // Filters for the platform's CONNECTIVITY_CHANGE broadcast action.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        ExtensionRegistryProvider converter = new NetworkInfoConverter(this);
        ExtensionRegistryProvider castFunction = ValueCastFunction.INSTANCE;
        ExtensionRegistryProvider statusMapper = NetworkStatusMapper.INSTANCE;
        // Order matters here: the converter, which is bound to this provider, sees the raw
        // broadcast item, and each later step sees the previous step's result.
        FeatureHost t0 = FeatureHost.create(new BroadcastSource(context, intentFilter, IntentPassThrough.INSTANCE))
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(scheduler)
                .doOnDispose(NetworkStatusProvider::noOp)
                .map((given0) -> mapFirst(converter, given0))
                .map((given0) -> mapSecond(castFunction, given0))
                .map((given0) -> mapThird(statusMapper, given0));
        return t0;
    }

    public static final void noOp() {
    }

    /**
     * mapThird, mapSecond and mapFirst are identical. Each null-checks the mapper, invokes it and
     * casts the result to NetworkStatus, so a result of any other type throws ClassCastException.
     */
    public static final NetworkStatus mapThird(ExtensionRegistryProvider mapper, Object input) {
        NullChecks2.checkNotNullParam(mapper, "$tmp0");
        return (NetworkStatus) mapper.invoke(input);
    }

    public static final NetworkStatus mapSecond(
            ExtensionRegistryProvider mapper, Object input) {
        NullChecks2.checkNotNullParam(mapper, "$tmp0");
        return (NetworkStatus) mapper.invoke(input);
    }

    public static final NetworkStatus mapFirst(
            ExtensionRegistryProvider mapper, Object input) {
        NullChecks2.checkNotNullParam(mapper, "$tmp0");
        return (NetworkStatus) mapper.invoke(input);
    }
}
