/*
 * Singleton zero-argument supplier whose get returns a new DefaultValue on each call, never a
 * shared instance.
 */
package com.belrorix.camerakit.internal;

public final class NewInstanceSupplier extends LambdaBase implements ValueProvider3 {
    public static final NewInstanceSupplier INSTANCE = new NewInstanceSupplier();

    public NewInstanceSupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        return new DefaultValue();
    }
}
