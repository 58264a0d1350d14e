package com.belrorix.camerakit.internal;

/**
 * Binary reducer returning the larger of two Integers, shared through INSTANCE. Null arguments
 * fail the checks before unboxing.
 */
public final class MaxReducer
        extends LambdaBase
        implements BinaryMapper {
    public static final MaxReducer INSTANCE = new MaxReducer();

    public MaxReducer() {
        super(2);
    }

    @Override
    public final Object map(Object tempTag, Object earliestNextTag) {
        Integer first = (Integer) tempTag;
        Integer second = (Integer) earliestNextTag;
        Intrinsics2.checkNotNullExpressionValue(first, "a");
        int firstValue = first.intValue();
        Intrinsics2.checkNotNullExpressionValue(second, "b");
        return Math.max(firstValue, second.intValue());
    }
}
