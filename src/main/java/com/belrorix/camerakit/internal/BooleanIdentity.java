package com.belrorix.camerakit.internal;

/**
 * Shared function that returns its Boolean argument unchanged.
 */
public final class BooleanIdentity extends LambdaBase implements Function3 {
    public static final BooleanIdentity instance = new BooleanIdentity();

    public BooleanIdentity() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Boolean enabled = (Boolean) p1;
        // A null input is checked before it is returned.
        Intrinsics2.checkNotNullExpressionValue(enabled, "enabled");
        return enabled;
    }
}
