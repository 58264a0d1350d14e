/*
 * Function, shared through INSTANCE, that takes a non-null list and returns its first element cast
 * to Item.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class FirstLensMapper extends Lambda implements Function1 {
    public static final FirstLensMapper INSTANCE = new FirstLensMapper();

    public FirstLensMapper() {
        super(1);
    }

    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics2.checkNotNullExpressionValue(list, "it");
        return (Item) CollectionsKt.first(list);
    }
}
