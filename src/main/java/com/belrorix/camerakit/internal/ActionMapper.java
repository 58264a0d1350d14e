/*
 * Maps each incoming action to an Observable2 of events, with invoke casting its argument and
 * handing it to selectObservable. An ItemCentered action yields a single AvailabilityEvent
 * carrying the item's position. A RefreshAction yields the held source combined with itself,
 * mapped through a shared mapper. Any other action throws IllegalEventException.
 */
package com.belrorix.camerakit.internal;

public final class ActionMapper extends LambdaBase implements Function3 {
    public final Observable2 source;

    /**
     * Used as the map lambda; it casts the mapper's result to ContentEvent, so a mapper returning
     * any other non-null type fails with ClassCastException.
     */
    public static final ContentEvent applyMapping(Function3 $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (ContentEvent) $tmp0.invoke(obj);
    }

    public ActionMapper(Observable2 source) {
        super(1);
        this.source = source;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        return selectObservable((DefaultConstructible) obj);
    }

    public final Observable2 selectObservable(DefaultConstructible action) {
        Observable2 result;
        if (action instanceof ItemCentered) {
            ItemCentered itemCentered = (ItemCentered) action;
            result = Observable2.just(new AvailabilityEvent(itemCentered.position));
        } else if (action instanceof RefreshAction) {
            Observable2 source = this.source;
            Observable2 combined = ComposeFactory.createCombinedFlow(source, source);
            Function3 mapper = IgnoreResultFunction3.INSTANCE;
            result = combined.map(value -> applyMapping(mapper, value));
        } else {
            throw new IllegalEventException();
        }
        return result;
    }
}
