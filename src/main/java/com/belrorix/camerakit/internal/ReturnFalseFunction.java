package com.belrorix.camerakit.internal;

public final class ReturnFalseFunction extends LambdaBase implements Function3 {
    public static final ReturnFalseFunction INSTANCE = new ReturnFalseFunction();

    public ReturnFalseFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Preconditions.checkValue(obj);
        return Boolean.FALSE;
    }
}
