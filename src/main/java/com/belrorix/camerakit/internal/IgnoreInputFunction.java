/*
 * Singleton function that checks its argument is a non-null Margins and returns itself whatever
 * the value.
 */
package com.belrorix.camerakit.internal;

public final class IgnoreInputFunction extends FunctionBase {
    public static final IgnoreInputFunction INSTANCE = new IgnoreInputFunction();

    public IgnoreInputFunction() {
        super(0);
    }

    @Override
    public final Object invoke(Object ignored) {
        // The cast throws ClassCastException for any argument that is not a Margins.
        Intrinsics2.checkNotNullParameter((Margins) ignored, "ignored");
        return this;
    }
}
