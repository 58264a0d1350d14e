/*
 * Wraps a filter applicator so that enabling a filter also dispatches a DispatchTask3 to the
 * filter controller and waits for it to finish. invoke runs the applicator first, then schedules
 * the dispatch on the controller's e.a() and blocks the caller on a LatchHolder until it ends. It
 * rethrows any error and otherwise returns the applicator's result. delay goes to the same
 * applicator, and startFilter returns an Observable3 from an h63 built with the controller, cache
 * store and applicator.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class ThrottledSource implements TransformerStage {
    public final LazySourceFactory applicator;
    public final CacheStore cacheStore;
    public final FilterController filterController;
    public final LazySourceFactory delegate;

    public ThrottledSource(DefaultFilterApplicator filterApplicator, CacheStore cacheStore, FilterController filterController) {
        this.applicator = filterApplicator;
        this.cacheStore = cacheStore;
        this.filterController = filterController;
        // applicator and delegate refer to the same object.
        this.delegate = filterApplicator;
    }

    @Override
    public final Observable2 delay(long delay, TimeUnit timeUnit) {
        NullChecks2.h(timeUnit, "timeUnit");
        return this.delegate.delay(delay, timeUnit);
    }

    @Override
    public final Object invoke(Object obj) {
        // The applicator runs before the dispatch, so its effects have already happened if the
        // dispatch later fails.
        Object result = this.applicator.invoke(obj);
        NonBlankString name = (NonBlankString) obj;
        qk8 dispatch = qk8.j(new DispatchTask3(this.filterController, name)).h(this.filterController.e.a());
        LatchHolder latchHolder = new LatchHolder();
        dispatch.t(latchHolder);
        // Block until the dispatch completes on its scheduler.
        if (latchHolder.getCount() != 0L) {
            try {
                latchHolder.await();
            } catch (InterruptedException e) {
                // On interrupt, the holder's d flag is set and the held upstream is disposed
                // before the exception is rethrown through ExceptionUtils.c.
                latchHolder.d = true;
                Disposable2 upstream = latchHolder.c;
                if (upstream != null) {
                    upstream.c();
                }
                throw ExceptionUtils.c(e);
            }
        }
        // An error recorded by the latch is rethrown after waiting, so dispatch failures reach the
        // caller of invoke.
        Throwable th = latchHolder.b;
        if (th != null) {
            throw ExceptionUtils.c(th);
        }
        return result;
    }

    @Override
    public final Observable3 startFilter(final Object obj, final NetworkReachabilityProvider onStarted, final ti3 onFinished) {
        NullChecks2.h(onStarted, "onStarted");
        NullChecks2.h(onFinished, "onFinished");
        final LazySourceFactory applicator = this.applicator;
        final CacheStore cacheStore = this.cacheStore;
        final FilterController filterController = this.filterController;
        // Every h63 built here receives false as its last argument.
        return Observable3.f(new h63(filterController, cacheStore, applicator, obj, onStarted, onFinished, false));
    }

    @Override
    public final Object invokeWith(Marker16 marker16) {
        return invoke(marker16);
    }
}
