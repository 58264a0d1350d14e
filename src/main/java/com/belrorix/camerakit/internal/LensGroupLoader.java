/*
 * Function that maps a lens Item to a SingleStream by emitting its sources and flat-mapping each
 * one through a LensSourceMapper bound to the shared CompositeStateSource.
 */
package com.belrorix.camerakit.internal;

public final class LensGroupLoader extends LambdaBase implements Function3 {
    public final CompositeStateSource $actionQueue;

    public LensGroupLoader(CompositeStateSource actionQueue) {
        super(1);
        this.$actionQueue = actionQueue;
    }

    public static final SingleProducer applyMapper(Function3 function3, Object p0) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        // Casts the mapper's result, so a mapper that returns anything but a SingleProducer fails
        // with ClassCastException.
        return (SingleProducer) function3.invoke(p0);
    }

    public final SingleStream loadLenses(Item lens) {
        Observable2 sources = Observable2.just(lens.sources);
        // A new mapper is built on each call and tied to this item, while every call shares the
        // one state source.
        final Function3 mapper = new LensSourceMapper(this.$actionQueue, lens);
        return sources.flatMapSingle(given0 -> applyMapper(mapper, given0));
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public Object invoke(Object obj) {
        return loadLenses((Item) obj);
    }
}
