/*
 * Receives a list of keyed items and passes the callback true if any item's a field equals the
 * target's a field under NullChecks2.e, or false otherwise.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;
import java.util.List;

public final class ContainsMatchingItemFunction extends LambdaBase implements ExtensionRegistryProvider {
    public final ExtensionRegistryProvider callback;
    public final ItemWithKey target;

    public ContainsMatchingItemFunction(ExtensionRegistryProvider callback, ItemWithKey target) {
        super(1);
        this.callback = callback;
        this.target = target;
    }

    @Override
    public final Object a(Object result) {
        List list = (List) result;
        NullChecks2.h(list, "result");
        ExtensionRegistryProvider callback = this.callback;
        ItemWithKey target = this.target;
        boolean found;
        if (!list.isEmpty()) {
            Iterator iterator = list.iterator();

            // The loop stops at the first match. Running out of items reports false and returns
            // early, while leaving the loop means a match. Example: keys [x, y] with target y
            // reports true, and an empty list reports false without iterating.
            do {
                if (!iterator.hasNext()) {
                    found = false;
                    callback.a(found);
                    return UnitValue.a;
                }
            } while (!NullChecks2.e(((ItemWithKey) iterator.next()).a, target.a));

            found = true;
        } else {
            found = false;
        }

        callback.a(found);
        return UnitValue.a;
    }
}
