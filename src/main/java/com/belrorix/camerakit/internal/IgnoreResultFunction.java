/*
 * Shared function that requires a non-null Margins argument and returns itself, discarding the
 * argument; a non-Margins argument fails the cast.
 */
package com.belrorix.camerakit.internal;

public final class IgnoreResultFunction extends FunctionBase {
    public static final IgnoreResultFunction INSTANCE = new IgnoreResultFunction();

    public IgnoreResultFunction() {
        super(0);
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics2.checkNotNullParameter((Margins) obj, "ignored");
        return this;
    }
}
