package com.belrorix.camerakit.internal;

public final class ConstantProvider2 extends LambdaBase implements ValueProvider3 {
    public static final ConstantProvider2 INSTANCE = new ConstantProvider2();

    public ConstantProvider2() {
        super(0);
    }

    /**
     * Always returns the shared EmptySet instance and never builds a new set.
     */
    @Override
    public final Object invoke() {
        return EmptySet.INSTANCE;
    }
}
