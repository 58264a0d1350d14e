/*
 * Maps a (DisplayState, Boolean) pair to the state to show. A HideableDisplayState becomes
 * HiddenDisplayState when the flag is true. Any other state, or a false flag, passes through
 * unchanged.
 */
package com.belrorix.camerakit.internal;

public final class ShouldHideMapper extends LambdaBase implements Function3 {
    public static final ShouldHideMapper INSTANCE = new ShouldHideMapper();

    public ShouldHideMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;
        DisplayState state = (DisplayState) pair.first;
        Boolean shouldHide = (Boolean) pair.second;
        if (state instanceof HideableDisplayState) {
            Intrinsics2.checkNotNullExpressionValue(shouldHide, "shouldHide");
            if (shouldHide) {
                state = HiddenDisplayState.INSTANCE;
            }
        }
        return state;
    }
}
