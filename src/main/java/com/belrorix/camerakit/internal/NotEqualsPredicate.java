/*
 * One-argument function that returns, boxed, whether its Boolean argument differs from the
 * expected value; a null argument differs from both true and false, so it yields true.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NotEqualsPredicate extends Lambda implements Function1 {
    public final boolean expected;

    public NotEqualsPredicate(boolean b) {
        super(1);
        this.expected = b;
    }

    @Override
    public final Object invoke(Object value) {
        return Boolean.valueOf(!Intrinsics.areEqual((Boolean) value, expected));
    }
}
