package com.belrorix.camerakit.internal;

public final class UnitProvider2 extends LambdaBase implements ValueProvider3 {
    public UnitProvider2() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}
