/*
 * Delays an item by the source that the wrapped function returns for it. The item is then mapped
 * back into the result, with the same item as the default.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class tl1 implements dq7 {
    public final dq7 a;

    public tl1(dq7 a) {
        this.a = a;
    }

    @Override
    public final Object a(Object o) {
        Object source = a.a(o);
        // Null is rejected with a message before the cast.
        Objects.requireNonNull(source, "The itemDelay returned a null ObservableSource");
        wo8 delaySource = (wo8) source;
        mt5 taken = new mt5(delaySource);
        // The mapper and the default both capture the original item o.
        kz8 itemMapper = new kz8(o);
        rr5 mapped = new rr5(taken, itemMapper);
        Objects.requireNonNull(o, "defaultItem is null");
        v14 defaultItem = new v14(o);
        return new dy(mapped, defaultItem);
    }
}
