/*
 * Function that maps a Boolean input to TRUE when it equals the flag given at construction. A null
 * input never matches, because the expected value is boxed to a non-null Boolean.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BooleanEqualityMapper extends Lambda implements Function1 {
    public final boolean expected;

    public BooleanEqualityMapper(boolean z) {
        super(1);
        this.expected = z;
    }

    public final Object invoke(Object obj) {
        return Boolean.valueOf(Intrinsics.areEqual((Object) (Boolean) obj, (Object) this.expected));
    }
}
