/*
 * Shared one-argument predicate that returns Boolean.TRUE for a non-empty list and Boolean.FALSE
 * for an empty one.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NonEmptyListFilter extends Lambda implements Function1 {
    public static final NonEmptyListFilter NON_EMPTY = new NonEmptyListFilter();

    public NonEmptyListFilter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null argument fails this Kotlin check; an argument that is not a List has already
        // thrown ClassCastException on the cast above.
        Intrinsics.checkNotNullExpressionValue(list, "it");

        boolean b = true;
        Collection<?> collection = list;
        if (collection.isEmpty()) {
            b = false;
        }
        return Boolean.valueOf(b);
    }
}
