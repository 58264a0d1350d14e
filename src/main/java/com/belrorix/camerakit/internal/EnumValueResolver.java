/*
 * Reads the current network info through the provider and returns its connection type, or
 * UNRECOGNIZED_VALUE when no info is available.
 */
package com.belrorix.camerakit.internal;

public final class EnumValueResolver extends LambdaBase implements ValueProvider3 {
    public final Provider3 valueProvider;

    public EnumValueResolver(Provider3 provider3) {
        super(0);
        this.valueProvider = provider3;
    }

    @Override
    public final Object invoke() {
        // The provider's value is cast to NetworkStatusMonitor, so any other type throws
        // ClassCastException.
        NetworkState networkState = ((NetworkStatusMonitor) ((NetworkStatusSource) valueProvider.get())).fetchNetworkInfo();
        return networkState != null ? networkState.getConnectionType() : ConnectionType.UNRECOGNIZED_VALUE;
    }
}
