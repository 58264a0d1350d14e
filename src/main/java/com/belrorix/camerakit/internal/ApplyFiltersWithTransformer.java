/*
 * Runs each element of an input list through a mapping stage and gathers the mapped results back
 * into one value, which later code treats as a list. transformSync blocks for that list, rethrows
 * any stream error, and then passes the list through the inbound stage of filterApplicator.
 * transformAsync returns the stream without subscribing to it and maps the gathered value through
 * a finish-stage mapper built from the start and finish callbacks. The three static apply helpers
 * invoke a mapper and cast its result, so each flatMap lambda can reuse one Function1 instance.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class ApplyFiltersWithTransformer implements TransformerStage {
    /**
     * Supplies the inbound stage that receives the gathered list at the end of transformSync.
     */
    public final StreamSources filterApplicator;
    public final Converter transformer;

    /**
     * Used by transformSync: invokes the HistoryMapper on one input element and casts the result
     * to EventListener3.
     */
    public static final EventListener3 applyFirstMap(Function1 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        return (EventListener3) mapper.invoke(value);
    }

    /**
     * Used by transformAsync for each input element, with the SchedulerMapper.
     */
    public static final EventListener3 applyMapStage(Function1 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        return (EventListener3) mapper.invoke(value);
    }

    /**
     * Used by transformAsync once, on the gathered value, with the FinishStageMapper.
     */
    public static final EventListener3 applyFinishStage(Function1 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "");
        return (EventListener3) mapper.invoke(value);
    }

    @Override
    public final Observable2 timeout(long duration, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        return EmptyCompletable.INSTANCE;
    }

    @Override
    public final Object applyFilters(Marker16 input) {
        return transformSync((List) input);
    }

    @Override
    public final Object applyAll(Object value) {
        return transformSync((List) value);
    }

    @Override
    public final Observable3 transformAsyncObject(Object value, ValueProvider3 onStarted, Function1 onFinished) {
        return transformAsync((List) value, onStarted, onFinished);
    }

    public final Observable3 transformAsync(List input, ValueProvider3 onStarted, Function1 onFinished) {
        Intrinsics2.checkNotNullParameter(input, "input");
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        Observable2 observable = Observable2.fromIterable(input);
        Function1 mapper = new SchedulerMapper(this);
        MappedObservable mapped = observable.flatMapEach(value -> applyMapStage(mapper, value));
        ArgumentChecks.verifyPositive(16, "capacityHint");
        Observable3 stream = new ListCollectingSingle(mapped);
        Function1 finishMapper = new FinishStageMapper(this, onStarted, onFinished);
        return stream.flatMap(value -> applyFinishStage(finishMapper, value));
    }

    public final List transformSync(List input) {
        Intrinsics2.checkNotNullParameter(input, "input");
        Logger2.logger.d("");
        Observable2 observable = Observable2.fromIterable(input);
        Function1 mapper = new HistoryMapper(this);
        MappedObservable mapped = observable.flatMapEach(value -> applyFirstMap(mapper, value));
        ArgumentChecks.verifyPositive(16, "capacityHint");
        Observable3 stream = new ListCollectingSingle(mapped);
        // Waits only while the observer's count is not zero, so a stream that finishes during
        // subscribe returns without blocking.
        BlockingResultObserver subscriber = new BlockingResultObserver();
        stream.subscribe(subscriber);
        if (subscriber.getCount() != 0) {
            try {
                subscriber.await();
            } catch (InterruptedException e) {
                // On interrupt, the observer is marked cancelled and its upstream disposed before
                // the exception is rethrown wrapped, so the stream stops work for a caller that
                // has gone.
                subscriber.cancelled = true;
                Disposable2 disposable = subscriber.upstream;
                if (disposable != null) {
                    disposable.dispose();
                }
                throw ErrorWrapper.wrapOrThrow(e);
            }
        }
        // An error signalled by the stream is thrown here, after the wait, instead of being
        // returned.
        Throwable error = subscriber.error;
        if (error != null) {
            throw ErrorWrapper.wrapOrThrow(error);
        }
        List result = (List) subscriber.value;
        // The gathered list is passed through the inbound stage, and that stage's output is the
        // return value.
        TransformerStage stage = this.filterApplicator.inbound();
        Intrinsics2.checkNotNullExpressionValue(result, "transformedInput");
        return (List) stage.applyAll(result);
    }

    public ApplyFiltersWithTransformer(StreamSources filterApplicator, Converter transformer) {
        Intrinsics2.checkNotNullParameter(filterApplicator, "filterApplicator");
        Intrinsics2.checkNotNullParameter(transformer, "transformer");
        this.filterApplicator = filterApplicator;
        this.transformer = transformer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplyFiltersWithTransformer)) {
            return false;
        }
        ApplyFiltersWithTransformer other = (ApplyFiltersWithTransformer) o;
        if (!Intrinsics2.areEqual(this.filterApplicator, other.filterApplicator)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.transformer, other.transformer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(filterApplicator) + hash(transformer), which uses the same two fields
        // that equals compares.
        int result = this.filterApplicator.hashCode() * 31;
        return this.transformer.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "ApplyFiltersWithTransformer(filterApplicator=" + this.filterApplicator + ", transformer=" + this.transformer + ")";
    }
}
