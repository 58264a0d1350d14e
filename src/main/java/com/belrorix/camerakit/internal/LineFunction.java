package com.belrorix.camerakit.internal;

public final class LineFunction extends LambdaBase implements Function3 {
    public static final LineFunction INSTANCE = new LineFunction();

    public LineFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        Intrinsics2.checkNotNullParameter(str, "line");
        return str;
    }
}
