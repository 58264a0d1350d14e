/*
 * Builds an Observable2 that, for each input, joins the two enabled signals into an Integer
 * through IndexRangeCombiner. It then switches to the source that SignalSourceMapper makes for
 * that Integer. combineLatest waits until both signals have emitted and recomputes on every change
 * after that. switchMap drops the previous inner source each time a new Integer arrives.
 */
package com.belrorix.camerakit.internal;

public abstract class SignalCombiner {
    /**
     * Adapter that lets a Function1 serve as the switchMap mapper.
     */
    public static final ObservableSource mapToSource(Function1 $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (ObservableSource) $tmp0.invoke(obj);
    }

    public static final ObservableSource combineSignals(Observable3 $ngsEnabledSignal, Observable3 $miniCarouselEnabledSignal, boolean flag, SignalInput input) {
        Intrinsics2.checkNotNullParameter($ngsEnabledSignal, "$ngsEnabledSignal");
        Intrinsics2.checkNotNullParameter($miniCarouselEnabledSignal, "$miniCarouselEnabledSignal");
        BinaryMapper combiner = new IndexRangeCombiner(flag);
        Observable3 combined = Observable3.combineLatest($ngsEnabledSignal, $miniCarouselEnabledSignal, (first, second) -> combineToInteger(combiner, first, second));
        Function1 mapper = new SignalSourceMapper(input);
        return combined.switchMap(value -> mapToSource(mapper, value));
    }

    /**
     * Adapter that lets a BinaryMapper serve as the combineLatest combiner.
     */
    public static final Integer combineToInteger(BinaryMapper $tmp0, Object obj, Object obj2) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (Integer) $tmp0.invoke(obj, obj2);
    }

    public static Observable2 createSignal(boolean flag, Observable3 ngsEnabledSignal, DelayedSignal miniCarouselEnabledSignal) {
        Observable3 miniCarouselSignal = miniCarouselEnabledSignal;
        // Each call of the returned function builds a fresh chain for its input.
        return input -> combineSignals(ngsEnabledSignal, miniCarouselSignal, flag, input);
    }
}
