/*
 * Zero-argument supplier returning a fresh ObjectMapperHolder on every call; the INSTANCE
 * singleton can be shared.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSupplier extends LambdaBase implements ValueProvider3 {

    public static final DefaultSupplier INSTANCE = new DefaultSupplier();

    public DefaultSupplier() {
        super(0);
    }

    @Override
    public final Object get() {
        return new ObjectMapperHolder();
    }
}
