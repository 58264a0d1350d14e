package com.belrorix.camerakit.internal;

public final class NonEmptyStringCheck extends LambdaBase implements Function3 {
    public static final NonEmptyStringCheck INSTANCE = new NonEmptyStringCheck();

    public NonEmptyStringCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics2.checkNotNullParameter(str, "");
        return true;
    }
}
