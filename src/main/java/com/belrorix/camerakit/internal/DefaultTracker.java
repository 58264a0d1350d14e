/*
 * Traces operations against a CacheStore and times each perform call for registered
 * RunningStatistics listeners. trace and traceWithId wrap work in observers bound to the store, or
 * finish at once when the store is disabled. perform and its entry points awaitResult and a check
 * the calling thread, record a disposable with the dispatcher, and report the elapsed milliseconds
 * to each listener. The clock and scheduler are read from the store once, at construction.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultTracker implements LazySourceFactory {

    public final CacheStore sessionEngine;
    public final DisposableDispatcher dispatcher;
    /**
     * A CopyOnWriteArrayList lets perform iterate while listeners are added or removed on other
     * threads.
     */
    public final CopyOnWriteArrayList listeners;
    public final TimeoutConverter clock;
    public final Clock scheduler;

    public DefaultTracker(CacheStore sessionEngine, DisposableDispatcher dispatcher) {
        this.sessionEngine = sessionEngine;
        this.dispatcher = dispatcher;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = sessionEngine.getTimeoutConverter();
        this.scheduler = sessionEngine.getClock();
    }

    @Override
    public final j90 observe(long j, TimeUnit timeUnit) {
        tr6.h(timeUnit, "timeUnit");
        // Subscription comes from a SubscriptionObserver over this tracker, and emissions are then
        // mapped by an IntervalMapper built from the given period.
        return j90.E(new SubscriptionObserver(this)).f1((new IntervalMapper(j, timeUnit, this))::a);
    }

    @Override
    public final rj7 traceWithId(long j, Object obj, wq2 function0, ti3 function1) {
        tr6.h(function0, "onStarted");
        tr6.h(function1, "onFinished");
        // With a disabled store, entry j is completed immediately and a ready result is returned,
        // so onStarted and onFinished are never invoked.
        if (this.sessionEngine.disabled) {
            rj7 j2 = rj7.j(ke2.a);
            CacheStore.complete(this.sessionEngine, j);
            return j2;
        }
        return rj7.b(new CacheEntryObserver(this.sessionEngine, j, function0, ke2.a, this, obj, function1));
    }

    @Override
    public final rj7 trace(Object obj, wq2 value3, ti3 t) {
        tr6.h(value3, "onStarted");
        tr6.h(t, "onFinished");
        if (this.sessionEngine.disabled) {
            // Unlike traceWithId, the disabled path completes no store entry.
            return rj7.j(ke2.a);
        }
        return rj7.b(new CacheStoreSubscriber(this.sessionEngine, value3, ke2.a, this, obj, t));
    }

    @Override
    public final Object awaitResult(xc2 continuation) {
        // The continuation is passed to perform as its argument.
        perform(continuation);
        return ke2.a;
    }

    public final Object perform(Object obj) {
        CacheStore engine = this.sessionEngine;
        ke2 unit = ke2.a;
        boolean hasListeners = !this.listeners.isEmpty();
        // The clock is read only when someone listens; otherwise start stays 0 and is never used.
        long start = hasListeners ? this.clock.read(TimeUnit.MILLISECONDS) : 0L;
        boolean enabled = !engine.disabled;
        ThreadGuard guard = engine.threadGuard;
        if (enabled) {
            ResultHolder holder = (ResultHolder) guard.binding.getValue();
            // The guard binds work to one thread id; a call from any other thread fails before the
            // guard is entered.
            if (holder.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(xn8.a(ck7.a(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), holder.threadId, ']'));
            }
            ThreadGuard.enter(guard, holder.value);
            t00 pair = (t00) obj;
            ct8.a(pair.a);
            ju5 disposable = (ju5) pair.b;
            // The second element of the pair is kept in the dispatcher's disposables.
            this.dispatcher.disposables.q(disposable);
        }
        if (hasListeners) {
            // Example: start 1000 and a later read of 1012 give elapsed 12, which is added to
            // every listener.
            long elapsed = this.clock.read(TimeUnit.MILLISECONDS) - start;
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                statistics.add(elapsed);
            }
        }
        return unit;
    }

    @Override
    public final String toString() {
        return "Operation[name: DefaultTracker#useSpectaclesDepthData, defaultValue: " + ke2.a + ", trace: false]";
    }

    @Override
    public final Object a(Object obj) {
        perform(obj);
        return ke2.a;
    }
}
