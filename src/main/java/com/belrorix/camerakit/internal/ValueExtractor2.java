package com.belrorix.camerakit.internal;

public final class ValueExtractor2 extends LambdaBase implements Function3 {
    public static final ValueExtractor2 INSTANCE = new ValueExtractor2();

    public ValueExtractor2() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Reads only the childrenProtectionActRestricted flag of the session configuration.
        return ((SessionConfiguration) obj).childrenProtectionActRestricted;
    }
}
