/*
 * Predicate that returns TRUE when a loaded filter state's lensId equals, by equals rather than
 * identity, the NonBlankString id captured at construction.
 */
package com.belrorix.camerakit.internal;

public final class IdMatchPredicate extends Lambda implements Function1 {
    public final NonBlankString id;

    public IdMatchPredicate(NonBlankString nonBlankString) {
        super(1);
        this.id = nonBlankString;
    }

    public final Object invoke(Object obj) {
        FilterState filterState = (LoadedFilterState) obj;
        return Boolean.valueOf(Intrinsics2.areEqual((Object) this.id, (Object) filterState.lensId));
    }
}
