/*
 * Predicate that is true only for a LoadedFilterState whose id equals a packet created from the
 * held source on each call.
 */
package com.belrorix.camerakit.internal;

public final class MatchingIdPredicate extends LambdaBase implements ExtensionRegistryProvider {
    public final AbstractPacketSource expectedId;

    public MatchingIdPredicate(AbstractPacketSource abstractPacketSource) {
        super(1);
        this.expectedId = abstractPacketSource;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        FilterState state = (FilterState) obj;
        // Other states short-circuit, so createPacket runs only for LoadedFilterState inputs.
        return state instanceof LoadedFilterState && NullChecks2.areEqual(((LoadedFilterState) state).id, this.expectedId.createPacket());
    }
}
