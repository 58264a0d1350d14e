/*
 * Operator factory that wraps a stream in a pipeline built separately for each subscription. map
 * and apply first transform the upstream with a function chosen by delayErrors, then run the
 * result through subscribeInner. subscribeInner filters items through a ResumeFunction when
 * prefetch is positive and flat-maps each item through a RetryOnErrorFunction. Each subscription
 * gets its own AtomicBoolean, which the retry function receives and which the callbacks attached
 * to the result set to true.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SchedulingTransformer2 implements Converter, OperatorFactory {
    public final int prefetch;
    public final int bufferSize;
    public final SearchRequestFactory schedulerProvider;
    public final boolean delayErrors;
    public final Disposable3 scheduler;
    public int inFlight;
    public final FunctionHolder subscriber;

    public SchedulingTransformer2(int prefetch, int bufferSize, SearchRequestFactory schedulerProvider, boolean delayErrors, SchedulerImpl scheduler, Options options) {
        this.schedulerProvider = schedulerProvider;
        this.delayErrors = delayErrors;
        FunctionHolder subscriber = new FunctionHolder(options);
        this.scheduler = scheduler;
        this.prefetch = prefetch;
        this.bufferSize = bufferSize;
        this.subscriber = subscriber;

        // The scheduler check runs after the fields are assigned, so a rejected scheduler throws
        // before inFlight is set.
        if ((Object) scheduler instanceof ImmediateScheduler2 || (Object) scheduler instanceof ImmediateScheduler3) {
            throw new IllegalArgumentException("TrampolineScheduler and ImmediateThinScheduler will not work " +
                    "with timing operations and can cause deadlocks.");
        }

        this.inFlight = 1;
    }

    @Override
    public final EventListener3 map(Observable3 upstream) {
        Function task = this.schedulerProvider.searchFor(this.delayErrors);

        // A StateSource supplies its state directly, while any other upstream is wrapped in an
        // ObservableWrap before the delayErrors-selected function is applied.
        PublisherConcatOperator source = (upstream instanceof StateSource
                ? ((StateSource) upstream).getState()
                : new ObservableWrap(upstream))
                .transform(task);

        // The transformed source is wrapped again and handed to transformSingle, which adds the
        // per-subscription flag.
        return this.transformSingle(new SingleSource(source));
    }

    @Override
    public final Listener apply(Observable4 upstream) {
        return this.subscribeUpstream(upstream.transform(this.schedulerProvider.searchFor(this.delayErrors)));
    }

    public final Maybe2 transformSingle(SingleSource single) {
        // A fresh flag per call keeps subscriptions built from the same transformer independent of
        // each other.
        AtomicBoolean disposed = new AtomicBoolean(false);
        Function task = this.createSubscriberFunction(disposed);
        PublisherConcatOperator publisher = single.getSource().transform(task);

        Maybe2 result = new SingleSource(publisher)
                .doOnDispose(() -> SchedulingTransformer2.markDisposed(disposed));

        return result;
    }

    public final Disposable4 subscribeUpstream(PublisherConcatOperator source) {
        AtomicBoolean disposed = new AtomicBoolean(false);
        Function task = createSubscriberFunction(disposed);

        Observable4 observable = source.transform(task);

        // Items are dropped by Functions.EMPTY, and the second callback sets the flag.
        Disposable4 subscription = observable.subscribe(Functions.EMPTY, () -> SchedulingTransformer2.markCancelled(disposed));

        return subscription;
    }

    public final Function createSubscriberFunction(AtomicBoolean disposed) {
        return (upstream) -> SchedulingTransformer2.subscribeInner(this, disposed, (Observable4) upstream);
    }

    public static final void markDisposed(AtomicBoolean disposed) {
        disposed.set(true);
    }

    /**
     * These casting bridges turn a result of the wrong type into a ClassCastException.
     */
    public static final boolean invokeAsBoolean(ExtensionRegistryProvider function, Object p1) {
        return (Boolean) function.invoke(p1);
    }

    public static final Listener invokeAsPublisher(ExtensionRegistryProvider function, Object p1) {
        return (Listener) function.invoke(p1);
    }

    public static final Listener subscribeInner(SchedulingTransformer2 this$0, AtomicBoolean disposed, Observable4 upstream) {
        Observable4 source = upstream;

        // When prefetch is 0 or negative, no filtering happens and every item goes to the retry
        // mapping.
        if (this$0.prefetch > 0) {
            ExtensionRegistryProvider resumeFunction = new ResumeFunction(this$0);

            source = upstream.filter((p1x) -> {
                return SchedulingTransformer2.invokeAsBoolean(resumeFunction, p1x);
            });
        }

        ExtensionRegistryProvider retryFunction = new RetryOnErrorFunction(this$0, disposed);
        Function mapper = (p1) -> {
            return SchedulingTransformer2.invokeAsPublisher(retryFunction, p1);
        };
        // BUFFER_SIZE is passed as both numeric limits of flatMap.
        int maxConcurrency = Observable4.BUFFER_SIZE;
        return source.flatMap(mapper, maxConcurrency, maxConcurrency);
    }

    public static final void markCancelled(AtomicBoolean disposed) {
        disposed.set(true);
    }
}
