/*
 * Zero-argument supplier that always returns null; the getClass call on host throws
 * NullPointerException when host is null.
 */
package com.belrorix.camerakit.internal;

public final class NullResultSupplier extends LambdaBase implements NetworkReachabilityProvider {
    public final Presenter host;

    public NullResultSupplier(Presenter presenter) {
        super(0);
        this.host = presenter;
    }

    @Override
    public final Object invoke() {
        this.host.getClass();
        return null;
    }
}
