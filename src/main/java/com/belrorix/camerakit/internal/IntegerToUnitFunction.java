/*
 * Shared one-argument function that casts its input to Integer, ignores it and always returns
 * ZeroInstance.INSTANCE; a non-Integer input throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class IntegerToUnitFunction extends LambdaBase implements Function3 {
    public static final IntegerToUnitFunction INSTANCE = new IntegerToUnitFunction();

    public IntegerToUnitFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Integer index = (Integer) obj;
        return ZeroInstance.INSTANCE;
    }
}
