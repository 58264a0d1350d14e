/*
 * Singleton one-argument Kotlin function that casts its argument to ValueSupplier and returns
 * Unit.
 */
package com.belrorix.camerakit.internal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DiscardingFunction extends Lambda implements Function1 {
    public static final DiscardingFunction INSTANCE = new DiscardingFunction();

    public DiscardingFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        // An argument of another type throws ClassCastException, while null passes the cast.
        ValueSupplier it = (ValueSupplier) value;
        return Unit.INSTANCE;
    }
}
