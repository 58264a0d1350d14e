/*
 * Maps an (ItemState, Item) pair to a stream. It looks up the item's state observable through the
 * store, then maps each value to an inner source through an EnabledStateListener.
 */
package com.belrorix.camerakit.internal;

public final class SessionMapper
extends LambdaBase implements UnaryMapper {
    public final CatalogStore factory;

    public SessionMapper(CatalogStore factory) {
        super(1);
        this.factory = factory;
    }

    /**
     * Checks that mapper is not null, then casts the result to ObservableSource2; any other type
     * throws ClassCastException.
     */
    public static final ObservableSource2 invokeMapper(UnaryMapper mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (ObservableSource2) mapper.map(value);
    }

    public final ObservableSource2 switchToItem(Pair2 pair) {
        ItemState state = (ItemState) pair.first;
        Item item = (Item) pair.second;
        // The store's lookup must be a StateLookup, and its result must be an Observable2, or the
        // casts fail.
        Observable2 itemStates = (Observable2) ((StateLookup) this.factory.lookup).map(item);
        UnaryMapper mapper = new EnabledStateListener(item, this.factory, state);
        return itemStates.mapToSource(value -> invokeMapper(mapper, value));
    }

    @Override
    public final Object map(Object p0) {
        return switchToItem((Pair2) p0);
    }
}
