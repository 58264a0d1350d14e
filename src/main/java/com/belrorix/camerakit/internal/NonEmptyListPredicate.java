/*
 * Kotlin one-argument lambda that returns true when the given list has at least one element.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyListPredicate extends Lambda implements Function1 {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    public NonEmptyListPredicate() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        List list = (List) value;
        // A null list fails this Kotlin check with NullPointerException rather than counting as
        // empty.
        Intrinsics.checkNotNullExpressionValue(list, "it");
        return Boolean.valueOf(!list.isEmpty());
    }
}
