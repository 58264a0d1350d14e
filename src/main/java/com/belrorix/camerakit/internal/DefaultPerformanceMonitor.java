/*
 * Collects per-effect statistics from the native core manager as a list and exposes that list
 * through one-shot, timed and periodic observable sessions. filterStatistic does the collecting.
 * apply and run both delegate to it. startSession and startTimedSession wrap it in sessions over
 * the shared CacheStore. Once the store is released, filterStatistic and both session methods fall
 * back to the shared empty list.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;
import com.dalmenix.sdk.domain.EffectStatistics;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultPerformanceMonitor implements LazySourceFactory {
    public final Clock clock;
    public final CacheStore monitor;
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final StatisticsSource statisticsSource;

    @Override // com.belrorix.camerakit.internal.LazySourceFactory
    public final Object apply(Object input) {
        return filterStatistic(input);
    }

    @Override // com.belrorix.camerakit.internal.LazySourceFactory
    public final Observable2 observeStatistics(long interval, TimeUnit timeUnit) {
        // Each upstream item from the registrar-built source is switched into the stream that
        // IntervalEmitter2 builds for the given interval. switchMap drops the previous inner
        // stream whenever a new upstream item arrives.
        return Observable2.create(new SubscriptionRegistrar3(this)).switchMap(new IntervalEmitter2(interval, timeUnit, this)::apply);
    }

    @Override // com.belrorix.camerakit.internal.LazySourceFactory
    public final Object run(OperationInput input) {
        return filterStatistic(input);
    }

    @Override
    public final String toString() {
        // This text describes the operation: its name, its empty-list default and that tracing is
        // off.
        return "Operation[name: DefaultPerformanceMonitor.filterStatistic, defaultValue: " + EmptyLists.INSTANCE + ", trace: false]";
    }

    public DefaultPerformanceMonitor(CacheStore cacheStore) {
        this.monitor = cacheStore;
        this.clock = cacheStore.clock();
        this.statisticsSource = cacheStore.statisticsSource();
    }

    @Override // com.belrorix.camerakit.internal.LazySourceFactory
    public final Observable3 startTimedSession(long timeoutMillis, Object input, ValueProvider3 onStarted, Func onFinished) {
        CacheStore cacheStore = this.monitor;
        Observable3 result;
        // A released store gets an immediate empty-list result, yet the timeout is still applied
        // to the store, as on the live path.
        if (cacheStore.released) {
            result = Observable3.just(EmptyLists.INSTANCE);
            CacheStore.applyTimeout(cacheStore, timeoutMillis);
        } else {
            result = Observable3.create(new SubscriptionRunnable(cacheStore, timeoutMillis, onStarted, EmptyLists.INSTANCE, this, input, onFinished));
        }
        return result;
    }

    @Override // com.belrorix.camerakit.internal.LazySourceFactory
    public final Observable3 startSession(Object input, ValueProvider3 onStarted, Func onFinished) {
        CacheStore cacheStore = this.monitor;
        // Unlike startTimedSession, this path applies no timeout, whether the store is released or
        // live.
        return cacheStore.released ? Observable3.just(EmptyLists.INSTANCE) : Observable3.create(new ScheduledSubscription2(cacheStore, onStarted, EmptyLists.INSTANCE, this, input, onFinished));
    }

    public final Object filterStatistic(Object input) {
        CacheStore cacheStore = this.monitor;
        Object list = EmptyLists.INSTANCE;
        // Timing is measured only when listeners are registered, which skips both clock reads
        // otherwise.
        boolean timed = !this.listeners.isEmpty();
        long millis = timed ? this.clock.toMillis(TimeUnit.MILLISECONDS) : 0L;
        CoreManagerProvider provider = cacheStore.coreProvider;
        ArrayList collected;
        // A released store yields null here, so the method returns the shared empty list.
        if (!cacheStore.released) {
            ResultHolder holder = (ResultHolder) provider.holder.getValue();
            // The core manager may only be used from the thread that created it
            if (holder.threadId != Thread.currentThread().getId()) {
                String message = StringBuilders.appendAndBuild(ThreadIds.appendCurrentThreadId(new StringBuilder("Called on a thread with id ["), "] while expecting id ["),
                        holder.threadId, ']');
                throw new IllegalStateException(message);
            }
            LSCoreManagerWrapper lSCoreManagerWrapper = holder.wrapper;
            // The wrapper is attached to the provider before any statistics are read from it.
            CoreManagerProvider.attach(provider, lSCoreManagerWrapper);
            EffectStatistics[] result = lSCoreManagerWrapper.getEffectStatistics();
            collected = new ArrayList(result.length);
            // Each native entry becomes one FilterStatistic2 that keeps the entry's effect id and
            // native metrics, and the native order is kept.
            for (EffectStatistics from : result) {
                collected.add(new FilterStatistic2(new NonBlankString(from.effectId), from.nativeMetrics));
            }
        } else {
            collected = null;
        }
        if (collected != null) {
            list = collected;
        }
        // Every listener receives the same elapsed time. For example, clock readings of 1000 and
        // 1012 give 12 ms to each listener.
        if (timed) {
            long elapsedMillis = this.clock.toMillis(TimeUnit.MILLISECONDS) - millis;
            // Iterating the copy-on-write list uses a snapshot, so listeners added or removed
            // during the loop don't disturb it.
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                statistics.add(elapsedMillis);
            }
        }
        return list;
    }
}
