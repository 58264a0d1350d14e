/*
 * Combines two Booleans with logical OR; both arguments are null-checked before either is read.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.functions.BiFunction;
import kotlin.jvm.internal.Intrinsics;

public final class OrBiFunction implements BiFunction {
    @Override
    public final Object apply(Object bool, Object bool2) {
        Intrinsics.checkNotNull(bool, "t1");
        Intrinsics.checkNotNull(bool2, "t2");
        Boolean bool4 = (Boolean) bool2;
        return (Boolean) bool || bool4;
    }
}
