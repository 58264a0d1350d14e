/*
 * Runs operations for a CacheStore session and restores serialized data into the session's core
 * manager, timing each restore for the registered statistics listeners. timings starts from a
 * StatisticsSubscription on this processor and switch-maps it through an IntervalFunction built
 * from the period and unit. execute and executeAt create observables only while the session is not
 * disposed; otherwise they return a stream that just emits Unit. restore, reached through apply
 * and invoke, must run on the thread recorded in the session's wrapper, and does nothing after
 * disposal.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class SessionProcessor implements LazySourceFactory {

    public final CacheStore session;
    /**
     * Statistics collectors: restore reads the ticker only when this list is non-empty and adds
     * each restore's elapsed milliseconds to every entry; copy-on-write lets that loop iterate a
     * snapshot while other threads add or remove entries.
     */
    public final CopyOnWriteArrayList listeners;
    public final TimeoutConverter ticker;
    public final Clock executor;

    public SessionProcessor(CacheStore session) {
        this.session = session;
        this.listeners = new CopyOnWriteArrayList();
        this.ticker = session.getTicker();
        this.executor = session.getClock();
    }

    @Override
    public final Observable2 timings(long period, TimeUnit timeUnit) {
        NullChecks2.checkParameter(timeUnit, "timeUnit");
        return Observable2.fromSource(new StatisticsSubscription(this)).switchMap((new IntervalFunction(period, timeUnit, this))::invoke);
    }

    @Override
    public final Observable3 executeAt(long time, Object input, ValueProvider3 onStarted, Function3 onFinished) {
        Observable3 result;
        NullChecks2.checkParameter(onStarted, "onStarted");
        NullChecks2.checkParameter(onFinished, "onFinished");
        // A disposed session records the skipped time on the store and returns a Unit stream
        // instead of scheduling the timed operation.
        if (this.session.disposed) {
            result = Observable3.just(Unit.INSTANCE);
            CacheStore.recordSkipped(this.session, time);
        } else {
            result = Observable3.create(new TimedOperation(this.session, time, onStarted, Unit.INSTANCE, this, input, onFinished));
        }

        return result;
    }

    @Override
    public final Observable3 execute(Object input, ValueProvider3 onStarted, Function3 onFinished) {
        NullChecks2.checkParameter(onStarted, "onStarted");
        NullChecks2.checkParameter(onFinished, "onFinished");
        return this.session.disposed ? Observable3.just(Unit.INSTANCE) : Observable3.create(new DeferredSubscription2(this.session, onStarted, Unit.INSTANCE, this, input, onFinished));
    }

    @Override
    public final Object apply(Marker16 marker) {
        return this.restore(marker);
    }

    public final Object restore(Object input) {
        CacheStore targetSession = this.session;
        Unit fallbackResult = Unit.INSTANCE;
        boolean trackStats = !this.listeners.isEmpty();
        // The ticker is read only when someone listens; otherwise startTime stays 0 and no elapsed
        // time is computed.
        long startTime = trackStats ? this.ticker.now(TimeUnit.MILLISECONDS) : 0L;
        Unit restored = null;
        if (!targetSession.disposed) {
            Resources3 resources = targetSession.resources;
            ResultHolder threadBoundWrapper = (ResultHolder) resources.wrapper.getValue();
            // Restoring is bound to one thread: a call from any other thread throws
            // IllegalStateException naming both ids before any data is touched.
            if (threadBoundWrapper.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException("Called on a thread with id [" + Thread.currentThread().getId() + "] while expecting id [" + threadBoundWrapper.threadId + ']');
            }

            LSCoreManagerWrapper coreManager = threadBoundWrapper.coreManager;

            Resources3.bindWrapper(resources, coreManager);
            // The input must be a byte array, otherwise this throws ClassCastException; it is
            // decoded with the default charset constant into the text that the core manager
            // restores from.
            byte[] bytes = (byte[]) input;
            coreManager.restoreSerializedData(new String(bytes, CharsetConstants.DEFAULT_CHARSET));

            restored = Unit.INSTANCE;
        }

        // restored is null only when the session was disposed, and both paths return Unit.
        if (restored != null) {
            fallbackResult = restored;
        }

        if (trackStats) {
            // Elapsed time covers the thread check and the restore itself; if an exception
            // escapes, no time is recorded.
            long elapsed = this.ticker.now(TimeUnit.MILLISECONDS) - startTime;
            for (RunningStatistics stats : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                stats.add(elapsed);
            }
        }

        return fallbackResult;
    }

    @Override
    public final Object invoke(Object input) {
        return this.restore(input);
    }

    @Override
    public final String toString() {
        Unit defaultValue = Unit.INSTANCE;
        // The text is fixed and reflects no per-instance state.
        return "Operation[name: DefaultSessionProcessor#restore, defaultValue: " + defaultValue + ", trace: false]";
    }
}
