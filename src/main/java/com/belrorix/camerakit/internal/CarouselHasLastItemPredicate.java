/*
 * Reports whether the carousel adapter's last item, located from an item count event, is an
 * OriginalItem.
 */
package com.belrorix.camerakit.internal;

public final class CarouselHasLastItemPredicate extends LambdaBase implements Function3 {
    public final EventRouter owner;

    public CarouselHasLastItemPredicate(EventRouter eventRouter) {
        super(1);
        this.owner = eventRouter;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object a(Object value) {
        // A count of 5 checks index 4; a count of 0 asks the adapter for index -1.
        int lastIndex = ((ItemCountEvent) value).getCount() - 1;
        CarouselAdapter adapter = this.owner.carouselAdapter;
        if (adapter != null) {
            return Boolean.valueOf(adapter.getItem(lastIndex) instanceof OriginalItem);
        }
        // With no adapter set, if Intrinsics2.d returns, throw null raises a NullPointerException.
        Intrinsics2.d("carouselAdapter");
        throw null;
    }
}
