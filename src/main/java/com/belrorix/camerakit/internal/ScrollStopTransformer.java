/*
 * Stream transformer that combines the upstream with two other sources. One is a boolean derived
 * from each camera lifecycle value by IsScrollingPredicate. The other is the stop-scrolling
 * signal. ObservableLatestCombiner merges the three.
 */
package com.belrorix.camerakit.internal;

public final class ScrollStopTransformer implements StreamTransformer {
    public final Observable2 cameraLifecycle;
    public final Observable2 stopScrollingSignal;

    public static final Boolean transform$lambda$1(UnaryFunction function, Object obj) {
        return (Boolean) function.invoke(obj);
    }

    public ScrollStopTransformer(Observable2 stopScrollingSignal, Observable2 cameraLifecycle) {
        this.stopScrollingSignal = stopScrollingSignal;
        this.cameraLifecycle = cameraLifecycle;
    }

    @Override
    public final StreamSource transform(Observable2 upstream) {
        Observable2 cameraLifecycle = this.cameraLifecycle;
        UnaryFunction isScrollingPredicate = IsScrollingPredicate.INSTANCE;
        // startWith(FALSE) gives the stop signal a starting value, because combineLatest emits
        // nothing until every source has emitted at least once.
        return Observable2.combineLatest(upstream, cameraLifecycle.map(p0 -> transform$lambda$1(isScrollingPredicate, p0)), this.stopScrollingSignal.startWith(Boolean.FALSE), new ObservableLatestCombiner());
    }
}
