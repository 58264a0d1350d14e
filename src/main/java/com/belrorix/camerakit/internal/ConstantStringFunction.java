/*
 * One-argument function that requires a non-null String and always returns the
 * LensAdjustmentsRepository captured at construction, whatever the string.
 */
package com.belrorix.camerakit.internal;

public final class ConstantStringFunction extends LambdaBase implements OneArgFunction {
    public final LensAdjustmentsRepository value;

    public ConstantStringFunction(LensAdjustmentsRepository t1) {
        super(1);
        this.value = t1;
    }

    @Override
    public final Object invoke(Object obj) {
        LensAdjustmentsRepository t1;
        Intrinsics2.checkNotNullParameter((String) obj, "it");
        t1 = this.value;
        return t1;
    }
}
