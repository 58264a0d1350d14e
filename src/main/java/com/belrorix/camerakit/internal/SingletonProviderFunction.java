/*
 * Zero-argument provider, shared through INSTANCE, that returns whatever InstanceFactory.create()
 * yields on each invoke.
 */
package com.belrorix.camerakit.internal;

public final class SingletonProviderFunction extends LambdaBase implements ValueProvider3 {

    public static final SingletonProviderFunction INSTANCE = new SingletonProviderFunction();

    public SingletonProviderFunction() {
        super(0);
    }

    @Override // com.belrorix.camerakit.internal.ValueProvider3
    public final Object invoke() {
        return InstanceFactory.create();
    }
}
