/*
 * Adapts a lens button component factory to ValueProvider3 and returns what the factory provides,
 * cast to ValueProvider2, so any other result type throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ValueProviderAdapter extends FunctionBase implements ValueProvider3 {
    public final ValueProvider3 provider;

    public ValueProviderAdapter(LensButtonComponentFactory lensButtonComponentFactory) {
        super(0);
        this.provider = lensButtonComponentFactory;
    }

    @Override
    public final Object provide() {
        return (ValueProvider2) this.provider.provide();
    }
}
