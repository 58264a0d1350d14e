/*
 * Zero-argument provider, shared as one instance, that returns whatever SessionDefaults.create
 * produces on each call.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSupplier2 extends LambdaBase implements NetworkReachabilityProvider {

    public static final DefaultSupplier2 INSTANCE = new DefaultSupplier2();

    public DefaultSupplier2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SessionDefaults.create();
    }
}
