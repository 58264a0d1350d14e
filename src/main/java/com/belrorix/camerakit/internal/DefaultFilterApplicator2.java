/*
 * Applies filter enable and disable requests to the native core owned by a CacheStore session. The
 * two enable methods return a single-Unit observable when the session is already disposed.
 * Otherwise they hand the work to source objects that also receive this applicator. Disabling runs
 * synchronously through invoke, call and disableEffect: the caller's thread must match the core
 * binding's thread. When listeners are registered, each call's elapsed milliseconds are added to
 * every RunningStatistics in the list.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultFilterApplicator2 implements LazySourceFactory {
    public final CacheStore session;
    /**
     * Timing sinks read as RunningStatistics in disableEffect. Copy-on-write lets that loop
     * iterate a stable snapshot while entries are added or removed elsewhere.
     */
    public final CopyOnWriteArrayList listeners;
    public final TimeoutConverter clock;
    public final Clock dispatcher;

    public DefaultFilterApplicator2(CacheStore session) {
        this.session = session;
        this.listeners = new CopyOnWriteArrayList<>();
        this.clock = session.getClock();
        this.dispatcher = session.getDispatcher();
    }

    @Override
    public final Observable2 delay(long value, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        // Subscribes through an ObserverSubscriber on this applicator. It then routes each result
        // through a TimedDisableMapper built from the same delay value, unit and applicator.
        return Observable2.create(new ObserverSubscriber(this)).transform(new TimedDisableMapper(value, timeUnit, this)::apply);
    }

    @Override
    public final Observable3 enableFilterDelayed(long delay, Object filter, ValueProvider3 onStarted, Function3 onFinished) {
        Observable3 result;
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // When the session is disposed, no delayed source is created and onStarted and onFinished
        // are not passed on. The delay still goes to CacheStore.extendDelay, and a single Unit is
        // emitted.
        if (session.disposed) {
            result = Observable3.just(Unit.a);
            CacheStore.extendDelay(session, delay);
        } else {
            result = Observable3.create(new DelayedEnableSource(session, delay, onStarted, Unit.a, this, filter, onFinished));
        }
        return result;
    }

    @Override
    public final Observable3 enableFilterAsync(Object filter, ValueProvider3 onStarted, Function3 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // Mirrors enableFilterDelayed without the delay: a live session builds a
        // ConsumerObserver2, and a disposed one just emits Unit.
        if (!session.disposed) {
            return Observable3.create(new ConsumerObserver2(session, onStarted, Unit.a, this, filter, onFinished));
        }
        return Observable3.just(Unit.a);
    }

    @Override
    public final Object invoke(Object filter) {
        Logger2.logger.log("LOOK:DefaultFilterApplicator#disableFilter");
        return disableEffect(filter);
    }

    /**
     * Routes the marker through invoke, so it logs and disables exactly as a direct invoke would.
     */
    @Override
    public final Object call(Marker16 marker) {
        return invoke(marker);
    }

    public final Object disableEffect(Object filter) {
        CacheStore session = this.session;
        Unit unit = Unit.a;
        boolean hasListeners = !this.listeners.isEmpty();
        // The clock is read only when someone will receive the timing. With no listeners the start
        // stays 0 and is never used.
        long millis = hasListeners ? this.clock.toMillis(TimeUnit.MILLISECONDS) : 0L;
        boolean active = !session.disposed;
        EffectController controller = session.effectController;
        Unit disabled;
        if (active) {
            CoreBinding binding = (CoreBinding) controller.coreHandle.getValue();
            // Core calls must come from the thread recorded in the binding. Any other thread
            // throws IllegalStateException naming both thread ids before the core is touched.
            if (binding.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(LongCharAppender.appendAndBuild(ThreadIdFormat.appendCurrentThreadId(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), binding.threadId, ']'));
            }
            LSCoreManagerWrapper core = binding.core;
            EffectController.attachCore(controller, core);
            // The filter must be a NonBlankString. Its value is the effect key passed to the core
            // with enabled set to false.
            core.setEffectEnabled(((NonBlankString) filter).value, false);
            disabled = unit;
        } else {
            disabled = null;
        }
        // Both branches leave the result as Unit.a, so callers get Unit whether the session was
        // active or disposed.
        if (disabled != null) {
            unit = disabled;
        }
        if (hasListeners) {
            // Elapsed time since the first read: for example, start 1000 and end 1003 add 3 to
            // each listener. This is recorded even when the session was disposed and nothing was
            // disabled.
            long millis2 = this.clock.toMillis(TimeUnit.MILLISECONDS) - millis;
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                statistics.add(millis2);
            }
        }
        return unit;
    }

    @Override
    public final String toString() {
        return ValueTextAppender.appendAndBuild(new StringBuilder("Operation[name: DefaultFilterApplicator#disableFilter, defaultValue: "), Unit.a,
                ", trace: true]");
    }
}
