/*
 * Maps a pair of visibility state and shouldHide flag. A true flag yields
 * IgnoreResultFunction.INSTANCE, and false yields the visibility state itself. A null flag fails
 * the not-null check.
 */
package com.belrorix.camerakit.internal;

public final class VisibilityMapper extends LambdaBase implements Function3 {
    public static final VisibilityMapper instance = new VisibilityMapper();

    public VisibilityMapper() {
        super(1);
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        Pair2 pair2 = (Pair2) obj;
        VisibilityState visibilityState = (VisibilityState) pair2.first;
        Boolean bool = (Boolean) pair2.second;
        Intrinsics2.checkNotNullExpressionValue(bool, "shouldHide");
        return bool.booleanValue() ? IgnoreResultFunction.INSTANCE : visibilityState;
    }
}
