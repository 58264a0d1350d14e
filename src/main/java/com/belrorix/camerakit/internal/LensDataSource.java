/*
 * When attached, turns the pipeline subscription into a shared stream through PipelineMapper and
 * combines its latest value with the data stream's latest value. It delivers each pair on the UI
 * scheduler to ValueSink. attach returns the disposable for that delivery, and binding delegates
 * to AttachableBinder.
 */
package com.belrorix.camerakit.internal;

public final class LensDataSource implements DiagnosticsAttachable {
    public final LensPipelineHolder source;
    public final Observable2 dataStream;
    public final Clock2 scheduler;

    /**
     * Adapts a Function3 for forEach and discards its result.
     */
    public static final void acceptValue(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    @Override
    public final Observable2 binding() {
        return AttachableBinder.createBinding(this);
    }

    public LensDataSource(
        LensPipelineHolder source,
        Observable2 dataStream,
        Clock2 scheduler) {
        this.source = source;
        this.dataStream = dataStream;
        this.scheduler = scheduler;
    }

    /**
     * Adapts a Function3 for flatMapSingle by casting its result to Single.
     */
    public static final Single mapToSingle(Function3 function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (Single) function.invoke(value);
    }

    @Override
    public final Disposable2 attach() {
        Observable2 pipeline = source.pipelineSubscription;
        Function3 pipelineMapper = PipelineMapper.INSTANCE;
        // publish().autoConnect() shares one pipeline subscription between the two uses below and
        // connects when the first subscriber arrives.
        SharedStream mainSubscriber = pipeline.flatMapSingle(given0 -> mapToSingle(pipelineMapper, given0)).publish().autoConnect();
        // dataStream's items pass through to the combination; takeUntil ends
        // it at the first pipeline item.
        Observable2 combined = Observable2.combineLatest(
            dataStream.takeUntil(mainSubscriber),
            mainSubscriber,
            PairCombiner.INSTANCE).observeOn(scheduler.uiScheduler());
        // Each pair that reaches ValueSink comes from PairCombiner and is delivered on the UI
        // scheduler chosen by observeOn above.
        Function3 valueSink = ValueSink.INSTANCE;
        // The disposable from forEach is returned as the handle that ends delivery.
        return combined.forEach(given0 -> acceptValue(valueSink, given0));
    }
}
