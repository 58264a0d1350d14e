package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Binary reducer returning the larger of two Integers, shared through INSTANCE. Null arguments
 * fail the checks before unboxing.
 */
public final class MaxReducer
        extends Lambda
        implements BinaryMapper {
    public static final MaxReducer INSTANCE = new MaxReducer();

    public MaxReducer() {
        super(2);
    }

    @Override
    public final Object map(Object tempTag, Object earliestNextTag) {
        Integer first = (Integer) tempTag;
        Integer second = (Integer) earliestNextTag;
        Intrinsics.checkNotNullExpressionValue(first, "a");
        int firstValue = first.intValue();
        Intrinsics.checkNotNullExpressionValue(second, "b");
        return Math.max(firstValue, second.intValue());
    }
}
