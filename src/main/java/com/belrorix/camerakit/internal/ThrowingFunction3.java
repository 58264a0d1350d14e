package com.belrorix.camerakit.internal;

public final class ThrowingFunction3 extends LambdaBase implements Function3 {
    public static final ThrowingFunction3 INSTANCE = new ThrowingFunction3();

    public ThrowingFunction3() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkValue(obj);
        throw null;
    }
}
