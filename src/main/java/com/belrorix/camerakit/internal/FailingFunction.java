package com.belrorix.camerakit.internal;

public final class FailingFunction extends LambdaBase implements Function3 {
    public static final FailingFunction INSTANCE = new FailingFunction();

    public FailingFunction() {
        super(1);
    }

    @Override 
    public final Object invoke(Object obj) {
        Preconditions.checkNotNull(obj);
        throw null;
    }
}
