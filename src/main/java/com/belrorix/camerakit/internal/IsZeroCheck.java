package com.belrorix.camerakit.internal;

public final class IsZeroCheck extends LambdaBase implements Function3 {
    public static final IsZeroCheck INSTANCE = new IsZeroCheck();

    public IsZeroCheck() {
        super(1);
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        // Null counts as not zero, and only a value of exactly 0 yields true.
        Integer num = (Integer) obj;
        return Boolean.valueOf(num != null && num.intValue() == 0);
    }
}
