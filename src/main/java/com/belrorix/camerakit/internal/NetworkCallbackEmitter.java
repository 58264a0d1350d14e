/*
 * Android network callback that pushes NetworkChangeSignal items to a subscriber. Capability
 * changes, lost networks and unavailability each emit a signal tagged with its callback type. The
 * remaining callbacks only check their arguments for null.
 */
package com.belrorix.camerakit.internal;

import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCallbackEmitter extends ConnectivityManager.NetworkCallback {
    /**
     * Declared as ContentListener but set only from a ConsumerSubscriber2, which is why the casts
     * at the emit sites succeed.
     */
    public final ContentListener emitter;

    public NetworkCallbackEmitter(ConsumerSubscriber2 consumerSubscriber2) {
        this.emitter = consumerSubscriber2;
    }

    @Override
    public final void onAvailable(Network network) {
        // Checks the argument but emits nothing.
        Intrinsics2.checkNotNullParameter(network, "network");
    }

    @Override
    public final void onBlockedStatusChanged(Network network, boolean z) {
        Intrinsics2.checkNotNullParameter(network, "network");
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        Intrinsics2.checkNotNullParameter(network, "network");
        Intrinsics2.checkNotNullParameter(networkCapabilities, "networkCapabilities");
        // The signal carries both the network and its new capabilities.
        ContentListener contentListener = this.emitter;
        ((ConsumerSubscriber2) contentListener).onNext(new NetworkChangeSignal(network, networkCapabilities, NetworkCallbackType.OnCapabilitiesChanged));
    }

    @Override
    public final void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
        Intrinsics2.checkNotNullParameter(network, "network");
        Intrinsics2.checkNotNullParameter(linkProperties, "linkProperties");
    }

    @Override
    public final void onLosing(Network network, int i) {
        Intrinsics2.checkNotNullParameter(network, "network");
    }

    @Override
    public final void onLost(Network network) {
        Intrinsics2.checkNotNullParameter(network, "network");
        // Capabilities are null in this signal because the network is gone.
        ContentListener contentListener = this.emitter;
        ((ConsumerSubscriber2) contentListener).onNext(new NetworkChangeSignal(network, null, NetworkCallbackType.OnLost));
    }

    @Override
    public final void onUnavailable() {
        // Both network and capabilities are null because no network is involved.
        ContentListener contentListener = this.emitter;
        ((ConsumerSubscriber2) contentListener).onNext(new NetworkChangeSignal(null, null, NetworkCallbackType.OnUnavailable));
    }
}
