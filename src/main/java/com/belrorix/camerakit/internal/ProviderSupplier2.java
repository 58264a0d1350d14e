/*
 * Adapts a no-argument provider to a supplier: each get() invokes the provider afresh and casts
 * its result to DiagnosticsAttachable, with no caching.
 */
package com.belrorix.camerakit.internal;

public final class ProviderSupplier2 implements ValueProvider2 {

    public final NetworkReachabilityProvider provider;

    public ProviderSupplier2(AudioComponentProvider audioComponentProvider) {
        this.provider = audioComponentProvider;
    }

    @Override
    public final Object get() {
        return (DiagnosticsAttachable) this.provider.invoke();
    }
}
