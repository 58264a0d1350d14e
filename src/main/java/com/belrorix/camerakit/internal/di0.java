/*
 * Builds an observable from the store's secondarySource that keeps only the items LensTypeFilter
 * accepts and maps each of them through DefaultSubscriber.
 */
package com.belrorix.camerakit.internal;

public final class di0 extends LambdaBase implements ValueProvider3 {

    public final ComposedOutputsStore upstream;

    public di0(ComposedOutputsStore composedOutputsStore) {
        super(0);
        this.upstream = composedOutputsStore;
    }

    /**
     * Adapts a Function3 that returns a Boolean into a predicate; a null result throws
     * NullPointerException on unboxing.
     */
    public static final boolean testPredicate(Function3 function3, Object obj) {
        NullChecks2.checkParameterNotNull(function3, "$tmp0");
        return ((Boolean) function3.invoke(obj)).booleanValue();
    }

    /**
     * Casts the function's result, so a value that is not an EmptyDefaultHolder throws
     * ClassCastException.
     */
    public static final EmptyDefaultHolder applyMapper(Function3 function3, Object obj) {
        NullChecks2.checkParameterNotNull(function3, "$tmp0");
        return (EmptyDefaultHolder) function3.invoke(obj);
    }

    @Override
    public final Observable2 invoke() {
        Observable2 source = this.upstream.secondarySource;
        Function3 filter = LensTypeFilter.INSTANCE;
        Observable2 filtered = source.filter(given0 -> testPredicate(filter, given0));
        Function3 mapper = DefaultSubscriber.INSTANCE;
        // The filter comes before the map, so the mapper only ever sees items that LensTypeFilter
        // accepted.
        return filtered.map(given0 -> applyMapper(mapper, given0));
    }
}
