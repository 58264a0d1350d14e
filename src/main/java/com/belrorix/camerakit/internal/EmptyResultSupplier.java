/*
 * Zero-argument supplier that always returns the shared NoopChannelProvider instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyResultSupplier extends LambdaBase implements ValueProvider3 {
    public EmptyResultSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return NoopChannelProvider.INSTANCE;
    }
}
