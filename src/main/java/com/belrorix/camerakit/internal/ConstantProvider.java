/*
 * Zero-argument function whose invoke returns the same ProvidedValue it was constructed with,
 * every time.
 */
package com.belrorix.camerakit.internal;

public final class ConstantProvider extends LambdaBase implements ValueProvider3 {
    public final ProvidedValue value;

    public ConstantProvider(ProvidedValue value) {
        super(0);
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return this.value;
    }
}
