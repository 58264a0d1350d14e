/*
 * Maps a loading state to a progress source for that state.
 */
package com.belrorix.camerakit.internal;

public final class SizeConverter extends LambdaBase implements Function3 {
    public static final SizeConverter INSTANCE = new SizeConverter();

    public SizeConverter() {
        super(1);
    }

    @Override
    public final Object invoke(Object type) {
        SizeSpec loadingProgress = (SizeSpec) type;
        // LoadingState2 returns its own progress field as is. IdleProgress yields a stream of 0.0
        // and EmptyLambda a stream of 1.0, while any other state throws IllegalEventException.
        if (loadingProgress instanceof LoadingState2) {
            return ((LoadingState2) loadingProgress).progress;
        }
        float f = 0.0f;
        if (!Intrinsics2.areEqual(loadingProgress, IdleProgress.INSTANCE)) {
            if (Intrinsics2.areEqual(loadingProgress, EmptyLambda.INSTANCE)) {
                f = 1.0f;
            } else {
                throw new IllegalEventException();
            }
        }
        return Observable4.just(Float.valueOf(f));
    }
}
