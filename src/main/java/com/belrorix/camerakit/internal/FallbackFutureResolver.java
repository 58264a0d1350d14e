/*
 * Maps a LayerFilterHolder to its filter applicator's events Observable. If either the applicator
 * or its events is null, it returns EmptyCompletable.INSTANCE instead.
 */
package com.belrorix.camerakit.internal;

public final class FallbackFutureResolver extends LambdaBase implements Function3 {
    public static final FallbackFutureResolver INSTANCE = new FallbackFutureResolver();

    public FallbackFutureResolver() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Observable2 observable;
        FilterApplicator filterApplicator = ((LayerFilterHolder) obj).filterApplicator;
        if (!(filterApplicator == null || (observable = filterApplicator.events) == null)) {
            return observable;
        }
        return EmptyCompletable.INSTANCE;
    }
}
