/*
 * Exposes a lens-effect pause step as deferred streams over a shared CacheStore session. pause and
 * pauseWithTimeout return a stream that emits Unit at once when the session is disabled, and
 * otherwise build a start operation only on subscription. applyPause does the core work on the
 * core's owning thread: it releases the holder against the core wrapper and calls setEffectPaused,
 * and when timing listeners are registered it reports the elapsed milliseconds to each one.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class LensPauseController implements LazySourceFactory {

    public final CacheStore session;
    public final CopyOnWriteArrayList listeners;
    public final TimeSource timer;
    public final LensPauseState pauseState;

    @Override // com.belrorix.camerakit.internal.LazySourceFactory
    public final Observable2 throttledStream(long timeout, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        // Each subscription gets a fresh LensPauseSource over this controller, and every emitted
        // item is flat-mapped through a ThrottleFunction carrying the given timeout and unit.
        return Observable2.create(new LensPauseSource(this)).flatMap((new ThrottleFunction(timeout, timeUnit, this))::apply);
    }

    @Override // com.belrorix.camerakit.internal.LazySourceFactory
    public final Observable3 pause(Object lensId, ValueProvider3 onStarted, Function3 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        Observable3 startOperation;
        // A disabled session skips the start operation entirely, so neither onStarted nor
        // onFinished is handed on.
        if (session.disabled) {
            startOperation = Observable3.just(Unit.INSTANCE);
        } else {
            // defer builds a new StartOperation for each subscriber, so no work happens until the
            // stream is subscribed.
            startOperation = Observable3.defer(new StartOperation(session, onStarted, Unit.INSTANCE, this, lensId, onFinished));
        }
        return startOperation;
    }

    @Override // com.belrorix.camerakit.internal.LazySourceFactory
    public final Object pauseEffect(Object lensId) {
        Logger2.logger.d("");
        return applyPause(lensId);
    }

    @Override // com.belrorix.camerakit.internal.LazySourceFactory
    public final Object drain(Marker16 marker) {
        return pauseEffect(marker);
    }

    public final Object applyPause(Object lensId) {
        CacheStore cacheStore = session;
        LensCoreHolder holder = cacheStore.holder;
        Unit invoke = Unit.INSTANCE;
        // Timing happens only when at least one listener exists; otherwise the clock is never read
        // and millis stays 0.
        boolean timed = !listeners.isEmpty();
        long millis = timed ? timer.toMillis(TimeUnit.MILLISECONDS) : 0L;
        Unit unit = null;
        if (!cacheStore.disabled) {
            LensCoreHandle handle = (LensCoreHandle) holder.resultHolder.getValue();
            // The core may only be touched from the thread that created it
            if (handle.threadId != Thread.currentThread().getId()) {
                // The message gives the current thread id followed by the expected one, and
                // nothing below runs.
                throw new IllegalStateException(MessageText.finish(ThreadMessages.appendCurrentThreadId(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), handle.threadId, ']'));
            }
            LSCoreManagerWrapper lSCoreManagerWrapper = handle.wrapper;
            LensCoreHolder.release(holder, lSCoreManagerWrapper);
            // lensId must be a NonBlankString; its string value is passed with false as the second
            // argument.
            lSCoreManagerWrapper.setEffectPaused(((NonBlankString) lensId).value, false);
            unit = invoke;
        }
        // unit stays null only when the session is disabled, so Unit is returned on both paths.
        if (unit == null) {
            unit = invoke;
        }
        if (timed) {
            // Elapsed time since the first read; for example, a start of 1000 and an end of 1012
            // adds 12 to every listener.
            long millis2 = timer.toMillis(TimeUnit.MILLISECONDS) - millis;
            // Iterates a copy-on-write snapshot, so listeners added or removed during the loop
            // don't affect this pass.
            for (RunningStatistics runningStatistics : (CopyOnWriteArrayList<RunningStatistics>) listeners) {
                runningStatistics.add(millis2);
            }
        }
        return unit;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("");
        sb.append(Unit.INSTANCE);
        sb.append(", trace: true]");
        return sb.toString();
    }

    public LensPauseController(CacheStore cacheStore) {
        this.session = cacheStore;
        this.listeners = new CopyOnWriteArrayList();
        this.timer = cacheStore.getTimer();
        this.pauseState = cacheStore.getPauseState();
    }

    @Override // com.belrorix.camerakit.internal.LazySourceFactory
    public final Observable3 pauseWithTimeout(long timeout, Object lensId, ValueProvider3 onStarted, Function3 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        Observable3 startOperationWithTimeout;
        if (session.disabled) {
            startOperationWithTimeout = Observable3.just(Unit.INSTANCE);
            // When the session is disabled, it is also told to complete at once with the given
            // timeout, which the plain pause path does not do.
            CacheStore.completeImmediately(session, timeout);
        } else {
            startOperationWithTimeout = Observable3.defer(new DelayedStartOperation(session, timeout, onStarted, Unit.INSTANCE, this, lensId, onFinished));
        }
        return startOperationWithTimeout;
    }
}
