/*
 * Mapper that turns a list of lenses into true when it holds at least one element and false when
 * it is empty.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HasLensesPredicate extends Lambda implements Mapper {
    public static final HasLensesPredicate INSTANCE = new HasLensesPredicate();

    public HasLensesPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Collection collection = (List) obj;
        // A null list fails here under the name lenses instead of at isEmpty.
        Intrinsics.checkNotNullExpressionValue(collection, "lenses");
        return Boolean.valueOf(!collection.isEmpty());
    }
}
