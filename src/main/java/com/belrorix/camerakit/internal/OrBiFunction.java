package com.belrorix.camerakit.internal;

/**
 * Both arguments must be non-null Booleans; the result is their logical OR.
 */
public final class OrBiFunction implements PairFunction {
    @Override
    public final Object apply(Object bool, Object bool2) {
        Intrinsics2.checkNotNull(bool, "t1");
        Intrinsics2.checkNotNull(bool2, "t2");
        Boolean bool4 = (Boolean) bool2;
        return (Boolean) bool || bool4;
    }
}
