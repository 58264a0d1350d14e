package com.belrorix.camerakit.internal;

public final class NanoTimeSupplier extends LambdaBase implements ValueProvider3 {
    public static final NanoTimeSupplier INSTANCE = new NanoTimeSupplier();

    public NanoTimeSupplier() {
        super(0);
    }

    /**
     * Boxed System.nanoTime; only the differences between readings are meaningful.
     */
    @Override
    public final Object invoke() {
        return Long.valueOf(System.nanoTime());
    }
}
