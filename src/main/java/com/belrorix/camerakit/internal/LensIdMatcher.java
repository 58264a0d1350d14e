/*
 * Predicate that returns true when a loaded-state event's lensId equals the stored one; events of
 * other types fail the cast with ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class LensIdMatcher extends LambdaBase implements Function3 {

    public final NonBlankString lensId;

    public LensIdMatcher(NonBlankString lensId) {
        super(1);
        this.lensId = lensId;
    }

    @Override
    public final Object invoke(Object obj) {
        StateEvent event = (LoadedStateEvent) obj;
        return Boolean.valueOf(NullChecks2.areEqual(this.lensId, event.lensId));
    }
}
