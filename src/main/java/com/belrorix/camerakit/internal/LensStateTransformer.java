/*
 * Transformer that puts the initial lens state in front of the upstream stream. Initial states
 * from the provider are mapped to carousel models and wrapped in a Maybe. That Maybe is
 * concatenated ahead of the upstream, whose subscription is deferred and made on the clock's
 * subscribe scheduler.
 */
package com.belrorix.camerakit.internal;

public final class LensStateTransformer implements ObservableTransformer {
    public final CombinedStateSource initialLensStateProvider;
    public final Clock qualifiedSchedulers;

    public LensStateTransformer(CombinedStateSource combinedStateSource, Clock clock) {
        // Both dependencies are checked for null at construction, so apply can use them directly.
        Intrinsics2.checkNotNullParameter(combinedStateSource, "initialOriginalLensStateProvider");
        Intrinsics2.checkNotNullParameter(clock, "qualifiedSchedulers");
        this.initialLensStateProvider = combinedStateSource;
        this.qualifiedSchedulers = clock;
    }

    @Override
    public final Single apply(Observable2 observable2) {
        Intrinsics2.checkNotNullParameter(observable2, "upstream");
        Observable2 initialStates = (Observable2) this.initialLensStateProvider.get();
        Function3 mapper = LensStateMapper.instance;
        MappedObservable mappedStates = initialStates.map(item -> mapLensState(mapper, item));
        // Because of the concatenation, the upstream is subscribed only after the initial-state
        // part finishes; defer waits until then to hand out the upstream.
        return Observable2.concat(CollectionUtilsKt.listOfElements(new Observable2[]{new Maybe(mappedStates), Observable2.defer(() -> passThrough(observable2)).subscribeOn(this.qualifiedSchedulers.subscribeScheduler())}));
    }

    public static final CarouselModel mapLensState(Function3 function3, Object obj) {
        Intrinsics2.checkNotNullParameter(function3, "$tmp0");
        return (CarouselModel) function3.invoke(obj);
    }

    public static final Single passThrough(Observable2 observable2) {
        Intrinsics2.checkNotNullParameter(observable2, "$upstream");
        return observable2;
    }
}
