/*
 * Shared predicate that is true only for an Integer equal to zero: 0 gives true, while 5 and null
 * both give false.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsZeroCheck extends Lambda implements Function1 {
    public static final IsZeroCheck INSTANCE = new IsZeroCheck();

    public IsZeroCheck() {
        super(1);
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        return Boolean.valueOf(num != null && num.intValue() == 0);
    }
}
