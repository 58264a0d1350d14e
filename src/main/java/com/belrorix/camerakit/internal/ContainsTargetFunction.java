/*
 * One-argument predicate that reports whether a list of ItemWithKey entries holds an entry whose
 * key equals the captured target's key.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class ContainsTargetFunction extends LambdaBase implements Function3 {
    public final ItemWithKey target;

    public ContainsTargetFunction(ItemWithKey itemWithKey) {
        super(1);
        this.target = itemWithKey;
    }

    @Override
    public final Object invoke(Object obj) {
        List it = (List) obj;
        Intrinsics2.checkNotNullExpressionValue(it, "result");
        ItemWithKey download = this.target;
        // An empty list returns false before any iteration.
        if (it.isEmpty()) {
            return (Boolean) false;
        }
        for (Object element : it) {
            // Returns true at the first match; each element is cast to ItemWithKey, so an element
            // of another type throws ClassCastException.
            if (Intrinsics2.areEqual(((ItemWithKey) element).key, download.key)) {
                return (Boolean) true;
            }
        }
        return (Boolean) false;
    }
}
