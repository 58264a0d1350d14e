/*
 * Zero-argument supplier that returns DefaultSchedulerProvider.INSTANCE on each call.
 */
package com.belrorix.camerakit.internal;

public final class EmptyResultSupplier2 extends LambdaBase implements ValueProvider3 {
    public EmptyResultSupplier2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return DefaultSchedulerProvider.INSTANCE;
    }
}
