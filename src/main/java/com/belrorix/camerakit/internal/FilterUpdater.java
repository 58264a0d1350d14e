/*
 * Filter stage that delegates timing to a lazy source factory and builds filter and
 * resource-update streams from a FilterController and a CacheStore. Its Object-taking a method
 * runs the resource update for an ItemWithKey synchronously on the calling thread, then hands the
 * factory the original item paired with the update's result.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class FilterUpdater implements TransformerStage {
    public final FilterController filterSource;
    public final CacheStore resourceStore;
    public final LazySourceFactory scheduler;

    public FilterUpdater(DefaultLazySourceFactory lazySourceFactory, CacheStore cacheStore, FilterController filterController) {
        this.scheduler = lazySourceFactory;
        this.resourceStore = cacheStore;
        this.filterSource = filterController;
    }

    @Override
    public final Observable2 a(long j, TimeUnit timeUnit) {
        Intrinsics2.h(timeUnit, "timeUnit");
        return this.scheduler.a(j, timeUnit);
    }

    @Override
    public final Observable3 c(Object operation, ValueProvider3 valueProvider3, Function3 function3) {
        Intrinsics2.h(valueProvider3, "onStarted");
        Intrinsics2.h(function3, "onFinished");
        CacheStore cacheStore = this.resourceStore;
        LazySourceFactory lazySourceFactory = this.scheduler;
        FilterController filterController = this.filterSource;
        // Each call builds a fresh FilterApplicatorSource over the same three collaborators, with
        // the operation and both callbacks passed through unchanged.
        return Observable3.f(new FilterApplicatorSource(filterController, cacheStore, lazySourceFactory, operation, valueProvider3, function3, true));
    }

    @Override
    public final Object d(Marker16 observable) {
        // Overload resolution sends the marker to a(Object), which casts it to ItemWithKey, so any
        // other marker type fails with ClassCastException.
        return a(observable);
    }

    @Override
    public final Object a(Object obj) {
        ItemWithKey itemWithKey = (ItemWithKey) obj;
        Objects.toString(itemWithKey);
        // The update single is built from ResourceUpdate, composed with ResourceUpdater.a, and
        // wrapped in a traced deferred single labelled with the updateResources tag.
        Observable3 traced = TraceOperators.traceSingleDeferred(Observable3.h(new ResourceUpdate(this.filterSource, itemWithKey)).v(new ResourceUpdater(this.filterSource, itemWithKey)::a),
                "LOOK:DefaultFilterApplicator#updateResources");
        traced.getClass();
        BlockingSingleObserver blockingSingleObserver = new BlockingSingleObserver();
        traced.a(blockingSingleObserver);
        // The wait is skipped when the observer's count is already zero, for example when the
        // single finished during subscription.
        if (blockingSingleObserver.getCount() != 0L) {
            try {
                blockingSingleObserver.await();
            } catch (InterruptedException e) {
                blockingSingleObserver.d = true;
                Disposable2 disposable2 = blockingSingleObserver.c;
                if (disposable2 != null) {
                    disposable2.c();
                }
                throw ExceptionUtils.c(e);
            }
        }
        // A stored error wins over any value: it is rethrown and the factory is never called.
        Throwable th = blockingSingleObserver.b;
        if (th != null) {
            throw ExceptionUtils.c(th);
        }
        Object obj2 = blockingSingleObserver.a;
        // The factory receives a Pair2 whose first element is the original input and whose second
        // is the update result.
        return this.scheduler.a(new Pair2(obj, obj2));
    }
}
