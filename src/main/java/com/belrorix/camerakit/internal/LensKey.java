/*
 * Stateless ValueMapper that keys an Item by its id, a colon and its group's id; e.g. id a1 in
 * group g2 gives a1:g2.
 */
package com.belrorix.camerakit.internal;

public final class LensKey implements ValueMapper {

    public static final LensKey INSTANCE = new LensKey();

    @Override
    public final Object apply(Object listener) {
        Item lens = (Item) listener;
        Intrinsics2.checkNotNullParameter(lens, "lens");
        return lens.id + ":" + lens.group.getId();
    }
}
