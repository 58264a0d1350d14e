package com.belrorix.camerakit.internal;

public final class BooleanIdentity2 extends LambdaBase implements Function3 {
    public static final BooleanIdentity2 INSTANCE = new BooleanIdentity2();

    public BooleanIdentity2() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Boolean b = (Boolean) it;
        // A null Boolean throws; any other value is returned as it is.
        Intrinsics2.checkNotNullExpressionValue(b, "it");
        return b;
    }
}
