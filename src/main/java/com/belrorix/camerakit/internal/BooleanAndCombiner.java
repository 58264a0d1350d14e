/*
 * Combines two Boolean inputs into their logical AND, for use as an RxJava BiFunction.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class BooleanAndCombiner implements BiFunction {
    @Override
    public final Object apply(Object t1, Object t2) {
        Intrinsics.checkNotNull(t1, "t1");
        Boolean bool = (Boolean) t1;
        Intrinsics.checkNotNull(t2, "t2");
        // The checks above reject a null argument first; & then evaluates both unboxed operands.
        return bool.booleanValue() & ((Boolean) t2).booleanValue();
    }
}
