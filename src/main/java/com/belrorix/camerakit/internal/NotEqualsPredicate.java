package com.belrorix.camerakit.internal;

public final class NotEqualsPredicate extends LambdaBase implements Function3 {
    public final boolean expected;

    public NotEqualsPredicate(boolean b) {
        super(1);
        this.expected = b;
    }

    /**
     * The input must be a Boolean; returns true when it differs from expected.
     */
    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(!NullChecks2.areEqual((Boolean) value, expected));
    }
}
