/*
 * Maps an emitted value to the carousel's current selection. It reads the selected index from the
 * router's list view, looks up the item at that index in the router's adapter, and emits a
 * CarouselSelection holding the index, the item and a snapshot of the router's source, or
 * EmptyCompletable.INSTANCE when the adapter returns no item.
 */
package com.belrorix.camerakit.internal;

public final class CarouselSelector extends LambdaBase implements ti3 {
    public final EventRouter carousel;

    public CarouselSelector(EventRouter eventRouter) {
        super(1);
        this.carousel = eventRouter;
    }

    @Override
    public final Object a(Object obj) {
        // The emitted value is only type-checked; the current selection is read from the list view.
        Integer emitted = (Integer) obj;
        EventRouter carousel = this.carousel;
        CarouselListView listView = carousel.carouselListView;
        // The list view and the adapter must both be set on the router before this runs; a missing
        // one is reported through NullChecks2 with that field's name.
        if (listView == null) {
            NullChecks2.throwUninitialized("carouselListView");
            throw null;
        }
        int selectedIndex = listView.selectedIndex;
        HiddenAdapter5 hiddenAdapter5 = carousel.carouselAdapter;
        if (hiddenAdapter5 == null) {
            NullChecks2.throwUninitialized("carouselAdapter");
            throw null;
        }
        CarouselItem item = hiddenAdapter5.itemAt(selectedIndex);
        // A null item from itemAt gives the empty completable rather than a selection, so
        // downstream sees nothing for that emission.
        return item != null ? Observable2.just(new CarouselSelection(selectedIndex, item, Snapshots.of(this.carousel.source))) : EmptyCompletable.INSTANCE;
    }
}
