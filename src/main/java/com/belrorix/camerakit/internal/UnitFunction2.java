/*
 * Casts its argument to EventPayload and always returns the shared UnitValue instance, so the
 * payload's contents never affect the result.
 */
package com.belrorix.camerakit.internal;

public final class UnitFunction2 extends LambdaBase implements Function3 {

    public static final UnitFunction2 INSTANCE = new UnitFunction2();

    public UnitFunction2() {
        super(1);
    }

    @Override
    public final Object invoke(final Object p0) {
        EventPayload p0Var = (EventPayload) p0;
        return UnitValue.INSTANCE;
    }
}
