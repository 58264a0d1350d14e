/*
 * Function that treats its argument as a List and returns that list's first element, obtained
 * through ListUtils.first and cast to Item.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class FirstElementFunction extends LambdaBase implements UnaryFunction {
    public static final FirstElementFunction INSTANCE = new FirstElementFunction();

    public FirstElementFunction() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics2.checkNotNullExpressionValue(list, "");
        return (Item) ListUtils.first(list);
    }
}
