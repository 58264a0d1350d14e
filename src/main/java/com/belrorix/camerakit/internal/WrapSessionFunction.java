/*
 * Wraps the given LensCore in a new LensCoreWrapper on every call, after checking that the
 * argument is not null.
 */
package com.belrorix.camerakit.internal;

public final class WrapSessionFunction extends LambdaBase implements Function3 {

    public static final WrapSessionFunction INSTANCE = new WrapSessionFunction();

    public WrapSessionFunction() {
        super(1);
    }

    @Override
    public final Object invoke(final Object p0) {
        LensCore p0Var = (LensCore) p0;
        Intrinsics2.checkNotNullParameter(p0Var, "");
        return new LensCoreWrapper(p0Var);
    }
}
