package com.belrorix.camerakit.internal;

public final class LongToConstantFunction
extends LambdaBase
implements Function1
{
    @Override
    public final Object invoke(Object param) {
        return EmptyLists.INSTANCE;
    }

    public static final LongToConstantFunction INSTANCE = new LongToConstantFunction();

    public LongToConstantFunction() {
        super(1);
    }
}
