/*
 * Maps a LoadedFilterState to a stream: the catalog snapshot for its id, merged with those store
 * updates that pass a MatchesRequestFilter built from the state.
 */
package com.belrorix.camerakit.internal;

public final class PredicateMapper
        extends LambdaBase
        implements UnaryMapper {
    public final CatalogStore factory;

    /**
     * The result is cast to Boolean and unboxed, so a predicate returning null throws
     * NullPointerException.
     */
    public static final boolean invokePredicate(UnaryMapper predicate, Object value) {
        Intrinsics2.checkNotNullParameter(predicate, "$tmp0");
        return (Boolean) predicate.map(value);
    }

    public PredicateMapper(CatalogStore factory) {
        super(1);
        this.factory = factory;
    }

    public final SourceOperator filterRequests(LoadedFilterState filters) {
        Observable2 snapshotCatalog = this.factory.observe(filters.id);
        Observable2 updates = this.factory.updates;
        UnaryMapper predicate = new MatchesRequestFilter(filters);
        return snapshotCatalog
                .mergeWith(
                    updates.filter(value -> invokePredicate(predicate, value)));
    }

    @Override
    public final Object map(Object p1) {
        // The untyped entry point; an argument that is not a LoadedFilterState throws
        // ClassCastException.
        return this.filterRequests((LoadedFilterState) p1);
    }
}
