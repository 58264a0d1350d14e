/*
 * Singleton Kotlin one-argument lambda that returns true unless its argument is an EmptyLensSet.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NotEmptyLensSetPredicate extends Lambda implements Function1 {

    public static final NotEmptyLensSetPredicate INSTANCE = new NotEmptyLensSetPredicate();

    public NotEmptyLensSetPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // A null argument passes the cast and yields true. An argument that is not an
        // AbstractBase5 throws ClassCastException.
        return !((AbstractBase5) p1 instanceof EmptyLensSet);
    }
}
