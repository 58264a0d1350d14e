package com.belrorix.camerakit.internal;

/**
 * Both arguments must be non-null Booleans. The result is true only when both are true.
 */
public final class BooleanAndCombiner implements PairFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        Intrinsics2.checkNotNull(t1, "t1");
        Boolean bool = (Boolean) t1;
        Intrinsics2.checkNotNull(t2, "t2");
        return bool.booleanValue() & ((Boolean) t2).booleanValue();
    }
}
