/*
 * Enables camera effects by name through a core session held by a CacheStore and times each call
 * for registered listeners. invoke logs a marker and calls enable. Unless cacheStore.H is set,
 * enable fetches the session, checks it is on the owning thread and enables the named effect. It
 * returns ke2.a on every path that does not throw. startFilter and startWithCallbacks wrap the
 * work in an Observable3 built from zb2 or CacheEntryLoader, or return ke2.a at once when H is
 * set. The listeners receive the elapsed milliseconds after each enable call while the list is
 * non-empty.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class FilterApplicator implements LazySourceFactory {
    public final CacheStore cacheStore;
    public final CopyOnWriteArrayList listeners;
    public final TimeoutConverter timeSource;
    public final Clock clock;

    public FilterApplicator(CacheStore cacheStore) {
        this.cacheStore = cacheStore;
        this.listeners = new CopyOnWriteArrayList<>();
        // The time source and clock are read once from the cache store when the applicator is
        // created.
        this.timeSource = cacheStore.g();
        this.clock = cacheStore.h();
    }

    @Override
    public final Observable2 delay(long delay, TimeUnit timeUnit) {
        NullChecks2.h(timeUnit, "timeUnit");
        return Observable2.E(new n53(this)).f1(new IntervalTicker(delay, timeUnit, this)::a);
    }

    public final Object enable(Object obj) {
        CacheStore cacheStore = this.cacheStore;
        ke2 result = ke2.a;
        boolean hasListeners = !this.listeners.isEmpty();
        // The start time is read only when listeners exist; with none, startMillis stays 0 and no
        // timing is done.
        long startMillis = hasListeners ? this.timeSource.toMillis(TimeUnit.MILLISECONDS) : 0L;
        // H set means the effect work is skipped entirely, but the method still returns ke2.a.
        boolean active = !cacheStore.H;
        ka1 core = cacheStore.e;
        ke2 applied;
        if (active) {
            cj2 session = (cj2) core.e.getValue();
            // The core may only be touched from the thread that owns it.
            if (session.c != Thread.currentThread().getId()) {
                throw new IllegalStateException(xn8.a(ck7.a(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), session.c, ']'));
            }
            LSCoreManagerWrapper wrapper = session.a;
            ka1.b(core, wrapper);
            // The argument must be a NonBlankString; its value is the effect name, and the effect
            // is switched on with true.
            wrapper.setEffectEnabled(((NonBlankString) obj).value, true);
            applied = result;
        } else {
            applied = null;
        }
        // applied is either ke2.a or null, so result ends as ke2.a either way.
        if (applied != null) {
            result = applied;
        }
        if (hasListeners) {
            // Example: with startMillis 1000 and a later reading of 1025, each listener's add
            // receives 25.
            long elapsedMillis = this.timeSource.toMillis(TimeUnit.MILLISECONDS) - startMillis;
            // Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed
            // during the loop do not affect this pass.
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                statistics.add(elapsedMillis);
            }
        }
        return result;
    }

    @Override
    public final Observable3 startFilter(final Object obj, final NetworkReachabilityProvider onStarted, final ti3 onFinished) {
        NullChecks2.h(onStarted, "onStarted");
        NullChecks2.h(onFinished, "onFinished");
        CacheStore cacheStore = this.cacheStore;
        // With H set, the Observable3 holds ke2.a directly and no zb2 is built, so onStarted and
        // onFinished are not passed anywhere.
        return cacheStore.H ? Observable3.j(ke2.a) : Observable3.b(new zb2(cacheStore, onStarted, ke2.a, this, obj, onFinished));
    }

    @Override
    public final Observable3 startWithCallbacks(long id, Object obj, NetworkReachabilityProvider onStarted, ti3 onFinished) {
        NullChecks2.h(onStarted, "onStarted");
        NullChecks2.h(onFinished, "onFinished");
        CacheStore cacheStore = this.cacheStore;
        Observable3 result;
        if (cacheStore.H) {
            result = Observable3.j(ke2.a);
            // Unlike startFilter, this path still calls CacheStore.v with the id when H is set.
            CacheStore.v(cacheStore, id);
        } else {
            result = Observable3.b(new CacheEntryLoader(cacheStore, id, onStarted, ke2.a, this, obj, onFinished));
        }
        return result;
    }

    @Override
    public final String toString() {
        return l57.a(new StringBuilder("Operation[name: DefaultFilterApplicator#enableFilter, defaultValue: "), ke2.a,
                ", trace: true]");
    }

    @Override
    public final Object invokeWith(Marker16 marker16) {
        // invokeWith passes the marker straight to invoke, so it also logs and enables.
        return invoke(marker16);
    }

    @Override
    public final Object invoke(Object obj) {
        Logger2 logger2 = Logger2.logger;
        logger2.log("LOOK:DefaultFilterApplicator#enableFilter");
        return enable(obj);
    }
}
