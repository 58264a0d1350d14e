/*
 * Applies filter lists by updating their resources through the filter controller, then hands the
 * filters together with the update result to the timer source. applyFilters and
 * applyFiltersBlocking run that update synchronously on the calling thread. startFilterUpdate
 * instead returns an observable that runs a FilterUpdateTask with the same controller, cache store
 * and timer, and delayBy forwards to the timer.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FilterApplicator2 implements TransformerStage {
    public final LazySourceFactory timer;
    public final CacheStore lensCore;
    public final FilterController resourceLoader;

    public FilterApplicator2(TimerSourceFactory timer,
                            CacheStore lensCore,
                            FilterController resourceLoader) {
        this.timer = timer;
        this.lensCore = lensCore;
        this.resourceLoader = resourceLoader;
    }

    @Override
    public final Object applyFilters(Marker16 filters) {
        // Takes the same blocking path as applyFiltersBlocking, so the caller waits for the
        // resource update.
        return applyFiltersBlocking(filters);
    }

    @Override
    public final Observable3 startFilterUpdate(Object payload, ValueProvider3 onStarted, Function3 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        CacheStore lensCore = this.lensCore;
        LazySourceFactory timer = this.timer;
        FilterController resourceLoader = this.resourceLoader;

        Observable3 result =
                Observable3.create(
                        new FilterUpdateTask(
                                resourceLoader,
                                lensCore,
                                timer,
                                payload,
                                onStarted,
                                onFinished,
                                true
                        )
                );

        return result;
    }

    @Override
    public final Observable2 delayBy(long timeout, TimeUnit unit) {
        Intrinsics2.checkNotNullParameter(unit, "timeUnit");
        return this.timer.delay(timeout, unit);
    }

    @Override
    public final Object applyFiltersBlocking(Object filters) {
        List filterList = (List) filters;
        Objects.toString(filterList);

        // First drains the sets that match the filter list, then runs the resource update on that
        // result, with the whole chain traced under one label; fromCallable is lazy, so nothing
        // runs until the subscribe below.
        Observable3 updateFiltersSingle = TraceOperators.traceSingleDeferred(
                Observable3.fromCallable(new DrainMatchingSets(filterList, this.resourceLoader))
                        .flatMap((new ResourceUpdater(filterList, this.resourceLoader))::apply),
                "LOOK:DefaultFilterApplicator#updateResources"
        );

        // Block until the resource update has finished
        BlockingResultObserver observer = new BlockingResultObserver();
        updateFiltersSingle.subscribe(observer);
        // A zero count means the result already arrived during subscribe, so the await is skipped.
        if (observer.getCount() != 0L) {
            try {
                observer.await();
            } catch (InterruptedException e) {
                // On interrupt the wait is abandoned: the observer is marked cancelled, the
                // running update is disposed, and the interruption is rethrown wrapped.
                observer.cancelled = true;
                Disposable2 upstream = observer.upstream;
                if (upstream != null) {
                    upstream.dispose();
                }
                throw Exceptions2.propagate(e);
            }
        }
        Throwable error = observer.error;
        if (error != null) {
            throw Exceptions2.propagate(error);
        }
        Object updateFiltersResult = observer.value;
        // The timer receives the original filter list paired with the update result, not the
        // result alone.
        return this.timer.submit(new Pair2(filters, updateFiltersResult));
    }
}
