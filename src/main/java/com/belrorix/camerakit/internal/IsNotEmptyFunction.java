/*
 * Function reference to ImmutableSetFactory.isNotEmpty that returns true when the given list has
 * at least one element.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class IsNotEmptyFunction extends p53 implements Function3 {
    public static final IsNotEmptyFunction INSTANCE = new IsNotEmptyFunction();

    public IsNotEmptyFunction() {
        super(1, ImmutableSetFactory.class, "isNotEmpty", "isNotEmpty(Ljava/util/Collection;)Z", 1);
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object a(Object value) {
        // A value that is not a List fails this cast with ClassCastException.
        List list = (List) value;
        Intrinsics2.h(list, "p0");
        return Boolean.valueOf(!list.isEmpty());
    }
}
