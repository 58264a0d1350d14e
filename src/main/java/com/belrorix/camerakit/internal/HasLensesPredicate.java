package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.List;

public final class HasLensesPredicate extends LambdaBase implements Mapper {
    public static final HasLensesPredicate INSTANCE = new HasLensesPredicate();

    public HasLensesPredicate() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        // The input must be a List, and null fails the check. Any non-empty list yields true.
        Collection collection = (List) obj;
        NullSafety.checkExpressionNotNull(collection, "lenses");
        return Boolean.valueOf(!collection.isEmpty());
    }
}
