package com.belrorix.camerakit.internal;

public final class ValueCastFunction
    extends LambdaBase
    implements Function1
{
    public static final ValueCastFunction INSTANCE = new ValueCastFunction();

    public ValueCastFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object raw) {
        return (Optional) raw;
    }
}
