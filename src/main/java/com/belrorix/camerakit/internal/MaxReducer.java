/*
 * Two-argument function that returns the larger of two Integer values. It keeps no state, so the
 * single INSTANCE serves every caller.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;

public final class MaxReducer
        extends Lambda
        implements Function2 {
    public static final MaxReducer INSTANCE = new MaxReducer();

    public MaxReducer() {
        super(2);
    }

    @Override
    public final Object invoke(Object tempTag, Object earliestNextTag) {
        Integer first = (Integer) tempTag;
        Integer second = (Integer) earliestNextTag;
        // Each argument is checked for null before unboxing, so a null fails with a message naming
        // "a" or "b".
        Intrinsics.checkNotNullExpressionValue(first, "a");
        int firstValue = first.intValue();
        Intrinsics.checkNotNullExpressionValue(second, "b");
        return Math.max(firstValue, second.intValue());
    }
}
