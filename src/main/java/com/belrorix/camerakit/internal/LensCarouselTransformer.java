/*
 * Combines a triple of camera facing, a pair of lens lists and a lens transformer with the main
 * stream, turning each emitted value into a composite event through a CameraActionFactory built
 * from those parts.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class LensCarouselTransformer extends LambdaBase implements Function3 {
    public final Observable2 mainStream;
    public final SchedulerAwareProcessor config;
    public final Clock scheduler;

    @Override
    public final Object invoke(Object o) {
        return combineSources((Triple) o);
    }

    public static final CompositeEvent mapLens(Function3 tmp0, Object o) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        return (CompositeEvent) tmp0.invoke(o);
    }

    public final Single combineSources(Triple triple) {
        CameraFacing3 facing = (CameraFacing3) triple.first;
        Pair2 lists = (Pair2) triple.second;
        LensTransformer transformer = (LensTransformer) triple.third;
        List firstList = (List) lists.first;
        List secondList = (List) lists.second;
        Observable2 stream = this.mainStream;
        SchedulerAwareProcessor config = this.config;
        Clock clock = this.scheduler;
        // When the config is marked shared, emissions move onto the clock's scheduler before
        // mapping; otherwise mapping runs on the emitting thread.
        Observable2 source = config.shared
                ? stream.observeOn(clock.getScheduler())
                : stream;
        // The factory takes the first list, then the transformer, then the second list, in that
        // order.
        Function3 mapper = new CameraActionFactory(facing, firstList, transformer, secondList);
        return source.map(value -> mapLens(mapper, value));
    }

    public LensCarouselTransformer(CarouselObservable mainStream, SchedulerAwareProcessor config, Clock scheduler) {
        super(1);
        this.mainStream = mainStream;
        this.config = config;
        this.scheduler = scheduler;
    }
}
