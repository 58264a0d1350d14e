/*
 * Wraps a CacheStore session and exposes a timer plus scheduling calls that only do real work
 * while the session is not released; once released they complete at once with Unit.
 * setPreferOnlineDepth, reached through handle and invoke, pushes a Boolean to the session's core
 * manager on its owning thread. When listeners are registered, it times the call and feeds the
 * elapsed milliseconds to each RunningStatistics.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class CameraSessionController implements LazySourceFactory {
    public final Clock clock;
    /**
     * Copy-on-write, so the timing loop iterates a snapshot while statistics are added or removed
     * concurrently.
     */
    public final CopyOnWriteArrayList listeners;
    public final SchedulerProvider logger;
    public final CacheStore session;

    @Override
    public final Observable2 timer(long delay, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable2.create(new SessionSource(this)).flatMap((new TimerFunction(delay, timeUnit, this))::apply);
    }

    @Override
    public final Observable3 schedule(long delay, Object key, ValueProvider3 onStarted, Function3 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // A released session returns an immediate Unit and tells the store to skip the requested
        // delay instead of running onStarted or onFinished.
        if (this.session.released) {
            Observable3 result = Observable3.just(Unit.INSTANCE);
            CacheStore.skipDelay(this.session, delay);
            return result;
        } else {
            return Observable3.create(new CacheFetchHandler(this.session, delay, onStarted, Unit.INSTANCE, this, key, onFinished));
        }
    }

    @Override
    public final Observable3 scheduleNow(Object key, ValueProvider3 onStarted, Function3 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // Same released check as schedule, with no delay to skip.
        return this.session.released ? Observable3.just(Unit.INSTANCE) : Observable3.create(new CacheFetchNowHandler(this.session, onStarted, Unit.INSTANCE, this, key, onFinished));
    }

    @Override
    public final Object handle(Marker16 marker16) {
        return setPreferOnlineDepth(marker16);
    }

    public final Object setPreferOnlineDepth(Object obj) {
        CacheStore cacheStore = this.session;
        Unit unit2 = Unit.INSTANCE;
        // The clock is read only when some listener will receive the timing.
        boolean hasListeners = !this.listeners.isEmpty();
        long millis = hasListeners ? this.clock.toMillis(TimeUnit.MILLISECONDS) : 0L;
        boolean active = !cacheStore.released;
        CoreManagerProvider provider = cacheStore.coreManagerProvider;
        Unit unit;
        if (active) {
            ResultHolder holder = (ResultHolder) provider.lazyResult.getValue();
            // The core manager is thread-confined: a call from any thread other than the recorded
            // one throws IllegalStateException before anything is changed.
            if (holder.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(MessageEnds.finish(MessageParts.append(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), holder.threadId, ']'));
            }
            LSCoreManagerWrapper lsCoreManagerWrapper = holder.coreManager;
            CoreManagerProvider.bind(provider, lsCoreManagerWrapper);
            // The argument must be a Boolean; any other type throws ClassCastException.
            lsCoreManagerWrapper.setPreferOnlineDepthProvider((Boolean) obj);
            unit = unit2;
        } else {
            unit = null;
        }
        // Both branches end at Unit.INSTANCE, so the return value is the same whether or not the
        // session was released.
        if (unit != null) {
            unit2 = unit;
        }
        if (hasListeners) {
            // Elapsed time is the difference of two clock reads; for example, 1000 and 1004 give 4
            // ms to every listener, and a released session still reports its near-zero time.
            long millis2 = this.clock.toMillis(TimeUnit.MILLISECONDS) - millis;
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                statistics.add(millis2);
            }
        }
        return unit2;
    }

    @Override
    public final Object invoke(Object obj) {
        return setPreferOnlineDepth(obj);
    }

    public CameraSessionController(CacheStore cacheStore) {
        this.session = cacheStore;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = cacheStore.clock();
        this.logger = cacheStore.schedulers();
    }

    @Override
    public final String toString() {
        return StringJoinHelper.appendAndFinish(new StringBuilder(""), Unit.INSTANCE, ", trace: false]");
    }
}
