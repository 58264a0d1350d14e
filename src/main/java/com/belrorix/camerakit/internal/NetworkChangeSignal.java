/*
 * Immutable value that pairs a Network and its NetworkCapabilities, either of which may be null,
 * with the non-null callback type that produced them. equals, hashCode and toString all work over
 * these three fields, so two signals with equal parts compare equal.
 */
package com.belrorix.camerakit.internal;

import android.net.Network;
import android.net.NetworkCapabilities;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkChangeSignal {
    public final Network network;
    public final NetworkCapabilities networkCapabilities;
    public final NetworkCallbackType source;

    public NetworkChangeSignal(Network network, NetworkCapabilities networkCapabilities, NetworkCallbackType source) {
        // Only source is checked here; network and capabilities may be null, and equals and
        // hashCode treat null as an ordinary value.
        Intrinsics.checkNotNullParameter(source, "source");
        this.network = network;
        this.networkCapabilities = networkCapabilities;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NetworkChangeSignal)) {
            return false;
        }
        NetworkChangeSignal signal = (NetworkChangeSignal) other;
        if (!Intrinsics.areEqual(network, signal.network)) {
            return false;
        }
        if (!Intrinsics.areEqual(networkCapabilities, signal.networkCapabilities)) {
            return false;
        }
        // Enum constants are singletons, so identity comparison gives value equality.
        return source == signal.source;
    }

    @Override
    public final int hashCode() {
        Network network = this.network;
        int res = 0;
        int res2 = network == null ? 0 : network.hashCode();
        res2 *= 31;
        NetworkCapabilities networkCapabilities = this.networkCapabilities;
        if (networkCapabilities != null) {
            res = networkCapabilities.hashCode();
        }
        // Computes ((h(network) * 31) + h(capabilities)) * 31 + h(source), with a null counting as
        // 0; for example, when both are null the result is just source.hashCode().
        return this.source.hashCode() + ((res2 + res) * 31);
    }

    @Override
    public final String toString() {
        // Renders in data-class style, e.g. "NetworkChangeSignal(network=null,
        // networkCapabilities=null, source=" followed by the enum constant's text and ")".
        StringBuilder sb = new StringBuilder("NetworkChangeSignal(network=");
        sb.append(network);
        sb.append(", networkCapabilities=");
        sb.append(networkCapabilities);
        sb.append(", source=");
        sb.append(source);
        sb.append(')');
        return sb.toString();
    }
}
