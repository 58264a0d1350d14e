/*
 * Predicate that is true for a FilterLoaded state whose info id equals the target's id, or for the
 * EvictedEvent singleton; any other state, including a load for another id, gives false.
 */
package com.belrorix.camerakit.internal;

public final class MatchesRequestFilter extends LambdaBase implements ExtensionRegistryProvider {

    public final LoadedFilterState target;

    public MatchesRequestFilter(LoadedFilterState target) {
        super(1);
        this.target = target;
    }

    @Override
    public final Object invoke(Object qk) {
        FilterState qk2 = (FilterState) qk;
        return Boolean.valueOf((qk2 instanceof FilterLoaded && NullChecks2.areEqual(((FilterLoaded) qk2).info.id, target.id)) || NullChecks2.areEqual(qk2, EvictedEvent.INSTANCE));
    }
}
