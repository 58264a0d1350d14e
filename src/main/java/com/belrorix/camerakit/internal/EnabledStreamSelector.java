/*
 * Maps an enabled flag to a stream. When true, source is filtered with EventFilter and each
 * remaining event is switch-mapped through a StreamMapper over the same source. When false,
 * EmptyCompletable is returned. The static helpers adapt Function3 instances to the lambda shapes
 * that filter and switchMap take.
 */
package com.belrorix.camerakit.internal;

public final class EnabledStreamSelector extends LambdaBase implements Function3 {
    public final Observable2 source;

    public static final boolean testPredicate(Function3 p0, Object p1) {
        Intrinsics2.checkNotNullParameter(p0, "");
        return (Boolean) p0.invoke(p1);
    }

    public static final Source2 applyMapper(Function3 p0, Object p1) {
        Intrinsics2.checkNotNullParameter(p0, "");
        return (Source2) p0.invoke(p1);
    }

    public final Source2 select(Boolean enabled) {
        // A null flag fails this check before either branch is chosen.
        Intrinsics2.checkNotNullExpressionValue(enabled, "enabled");
        Observable2 observable2;
        if (enabled.booleanValue()) {
            Observable2 observable22 = this.source;
            Function3 filterPredicate = EventFilter.INSTANCE;
            Observable2 filtered = observable22.filter(given0 -> testPredicate(filterPredicate, given0));
            Function3 switchMapper = new StreamMapper(this.source);
            // StreamMapper receives the unfiltered source, while the events that trigger it are
            // the filtered ones.
            observable2 = filtered.switchMap(given0 -> applyMapper(switchMapper, given0));
        } else {
            observable2 = EmptyCompletable.INSTANCE;
        }
        return observable2;
    }


    public EnabledStreamSelector(Observable2 observable2) {
        super(1);
        this.source = observable2;
    }

    @Override
    public final Object invoke(Object p1) {
        return select((Boolean) p1);
    }
}
