/*
 * Zero-argument lambda that returns whatever the provider yields, cast to ImageSession; any other
 * type fails with ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ConfigSupplier extends LambdaBase implements ValueProvider3 {
    public final Provider3 provider;

    public ConfigSupplier(Provider3 provider) {
        super(0);
       this.provider = provider;
    }

    @Override
    public final Object invoke() {
      return (ImageSession)this.provider.get();
    }
}
