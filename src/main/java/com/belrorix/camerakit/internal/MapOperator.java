/*
 * Transformer that switch-maps each upstream item through a MapItemFunction built with this
 * operator, so each new item replaces the inner stream of the previous one.
 */
package com.belrorix.camerakit.internal;

public final class MapOperator implements ObservableTransformer {
    public final Observable2 source;

    public MapOperator(Observable2 observable2) {
        this.source = observable2;
    }

    @Override
    public final Single apply(Observable2 observable2) {
        Intrinsics2.checkNotNullParameter(observable2, "upstream");
        Function3 mapper = new MapItemFunction(this);
        return observable2.switchMap(item -> mapItem(mapper, item));
    }

    /**
     * Casts the function's result to Single for switchMap.
     */
    public static final Single mapItem(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (Single) function3.invoke(obj);
    }
}
