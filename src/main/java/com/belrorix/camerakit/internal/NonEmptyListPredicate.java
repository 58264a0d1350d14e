package com.belrorix.camerakit.internal;

import java.util.List;

public final class NonEmptyListPredicate extends LambdaBase implements Function3 {
    public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

    public NonEmptyListPredicate() {
        super(1);
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object a(Object value) {
        List list = (List) value;
        Intrinsics2.g(list, "it");
        return Boolean.valueOf(!list.isEmpty());
    }
}
