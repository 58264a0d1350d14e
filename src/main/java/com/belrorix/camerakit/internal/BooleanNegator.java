package com.belrorix.camerakit.internal;

public final class BooleanNegator extends LambdaBase implements Function3 {

   public static final BooleanNegator INSTANCE = new BooleanNegator();


    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!((Boolean) obj).booleanValue());
    }

    public BooleanNegator() {
        super(1);
    }
}
