/*
 * Maps a CarouselItem2 to an Observable2. A TimestampedEventBase becomes Observable2.b over three
 * pipeline streams: adjusted outputs built with the stored events and completion, a viewability
 * stream and a tracking state. Every other item, including CarouselTypeC and CarouselTypeB, yields
 * EmptyCompletable.a.
 */
package com.belrorix.camerakit.internal;

public final class ResultToObservable extends mutableSetOf implements ti3 {
    public final ViewabilityPipeline pipeline;
    public final Observable2 events;
    public final Observable3 completion;

    public ResultToObservable(ViewabilityPipeline pipeline, Observable2 events, Observable3 completion) {
        super(1);
        this.pipeline = pipeline;
        this.events = events;
        this.completion = completion;
    }

    @Override
    public final Object a(Object obj) {
        CarouselItem2 item = (CarouselItem2) obj;
        if (item instanceof TimestampedEventBase) {
            ViewabilityPipeline pipeline = this.pipeline;
            NullChecks2.g(item, "result");
            TimestampedEventBase event = (TimestampedEventBase) item;
            // All three streams are created from the same event before being combined, in this
            // argument order.
            return Observable2.b(
                    pipeline.createAdjustedOutputs(event, this.events, this.completion),
                    this.pipeline.buildViewabilityStream(event),
                    this.pipeline.buildTrackingState(event));
        }
        if (!(item instanceof CarouselTypeC) && (item instanceof CarouselTypeB)) {
        }
        return EmptyCompletable.a;
    }
}
