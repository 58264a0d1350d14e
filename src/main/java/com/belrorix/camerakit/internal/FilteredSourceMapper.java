/*
 * Turns an initiated event into one merged stream. Each primary item is switch-mapped through a
 * lens fetch function built from the predicate controller and the fallback. The secondary stream,
 * filtered by a function built from the event, is merged with that result. invoke only casts its
 * argument and delegates to combine.
 */
package com.belrorix.camerakit.internal;

public final class FilteredSourceMapper extends LambdaBase implements UnaryFunction {
    public final DefaultHintController predicate;
    public final Observable2 primary;
    public final Observable2 secondary;
    public final Observable2 fallback;

    public FilteredSourceMapper(ObserverSubscription primary, Observable2 secondary, DefaultHintController predicate, ObserverSubscription fallback) {
        super(1);
        this.primary = primary;
        this.secondary = secondary;
        this.predicate = predicate;
        this.fallback = fallback;
    }

    /**
     * Adapts a UnaryFunction for use as switchMapSource's mapper; the result must be a
     * StreamSource or the cast fails.
     */
    public static final StreamSource applyMapper(UnaryFunction function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (StreamSource) function.invoke(obj);
    }

    /**
     * The filter function must return a non-null Boolean, because unboxing null throws.
     */
    public static final boolean applyPredicate(UnaryFunction function, Object obj) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    public final StreamSource combine(InitiatedEvent initiatedEvent) {
        Observable2 primary = this.primary;
        UnaryFunction mapper = new LensFetchFunction(this.predicate, this.fallback);
        Observable2 switched = primary.switchMapSource(value -> applyMapper(mapper, value));
        Observable2 secondary = this.secondary;
        UnaryFunction filter = new FilterFunction(initiatedEvent);
        return switched.mergeWith(secondary.filter(value -> applyPredicate(filter, value)));
    }

    @Override
    public final Object invoke(Object obj) {
        return combine((InitiatedEvent) obj);
    }
}
