/*
 * A ValueProvider3 whose invoke always returns the shared SchedulerProvider2 instance.
 */
package com.belrorix.camerakit.internal;

public final class EmptyContentSupplier extends LambdaBase implements ValueProvider3 {
    public EmptyContentSupplier() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return SchedulerProvider2.INSTANCE;
    }
}
