/*
 * Function that ignores the FeatureHost it is given and returns the held router's updates stream,
 * filtered by the shared default predicate.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalFilterMapper extends LambdaBase implements ExtensionRegistryProvider {
    public final EventRouter source;

    /**
     * Adapts the function-style predicate to a boolean test; a null result fails when it is
     * unboxed.
     */
    public static final boolean testPredicate(final ExtensionRegistryProvider predicate, java.lang.Object obj) {
        NullChecks2.checkParameterNotNull(predicate, "$tmp0");
        return (Boolean) predicate.invoke(obj);
    }

    public final Single filterByPredicate(final FeatureHost it) {
        final FeatureHost sourceFeed = this.source.updates;
        // The predicate is captured when the filter is built, so streams already returned keep the
        // predicate they were built with.
        final ExtensionRegistryProvider predicate = FilterPredicates.defaultPredicate;
        return sourceFeed.filter(value -> testPredicate(predicate, value));
    }

    public ConditionalFilterMapper(EventRouter source) {
        super(1);
        this.source = source;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return filterByPredicate((FeatureHost) obj);
    }
}
