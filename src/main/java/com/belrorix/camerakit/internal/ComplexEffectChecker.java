/*
 * Reports whether the core manager currently has a complex effect, falling back to the Boolean
 * given at construction when the session is released. The synchronous lookup,
 * resolveComplexEffect, is reached through invoke and resolve. startAsync and startNow wrap the
 * same session in Observable3 handlers, and timeout switch-maps a pending-request stream onto an
 * interval timer. Listener statistics receive the elapsed milliseconds of each synchronous lookup.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class ComplexEffectChecker implements LazySourceFactory {
    public final CacheStore session;
    public final Object initialValue;
    public final CopyOnWriteArrayList listeners;
    public final TimeoutConverter clock;
    public final EffectTimer timer;

    @Override
    public final String toString() {
        return "" + initialValue + ", trace: false]";
    }

    @Override
    public final Observable2 timeout(long duration, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        return Observable2.create(new PendingRequestObserver(this)).switchMap(new IntervalTimerFunction(duration, timeUnit, this)::apply);
    }

    @Override
    public final Observable3 startAsync(long j, Object input, ValueProvider3 onChecked, Function3 onResult) {
        Object obj;
        Intrinsics2.checkNotNullParameter(onChecked, "onStarted");
        Intrinsics2.checkNotNullParameter(onResult, "onFinished");
        // A released session is not queried: the stream emits the initial value at once and the
        // skip is recorded against j.
        if (this.session.released) {
            obj = Observable3.just(this.initialValue);
            CacheStore.onSkippedCheck(this.session, j);
        } else {
            obj = Observable3.create(new ConnectionHandler(this.session, j, onChecked, this.initialValue, this, input, onResult));
        }
        return (Observable3) obj;
    }

    @Override
    public final Observable3 startNow(Object input, ValueProvider3 onChecked, Function3 onResult) {
        Intrinsics2.checkNotNullParameter(onChecked, "onStarted");
        Intrinsics2.checkNotNullParameter(onResult, "onFinished");
        // Unlike startAsync, a released session here only yields the initial value, and no skipped
        // check is recorded.
        return this.session.released ? Observable3.just(this.initialValue) : Observable3.create(new DirectConnectionHandler(this.session, onChecked, this.initialValue, this, input, onResult));
    }

    @Override
    public final Object invoke(Marker16 marker) {
        return resolveComplexEffect(marker);
    }

    public final Object resolveComplexEffect(Object input) {
        CacheStore session = this.session;
        Object result = this.initialValue;

        // The clock is read only when some listener exists, so lookups with no listeners do no
        // timing. inputTime stays 0 in that case and is not used.
        boolean hasListener = !this.listeners.isEmpty();
        long inputTime = hasListener ? this.clock.toMillis(TimeUnit.MILLISECONDS) : 0L;

        Boolean complexEffect;
        if (session.released) {
            complexEffect = null;
        } else {
            ResultHolder resultHolder = (ResultHolder) session.coreHolder.resultHolderLazy.getValue();
            // The core manager may only be queried from the thread that owns it.
            if (resultHolder.threadId != Thread.currentThread().getId()) {
                long expectedThreadId = resultHolder.threadId;
                throw new IllegalStateException(MessageEnd.finish(MessageParts.append(new StringBuilder("Called on a thread with id ["), "] while expecting id ["), expectedThreadId, ']'));
            }

            LSCoreManagerWrapper coreManager = resultHolder.coreManager;
            CoreManagerHolder.attach(session.coreHolder, coreManager);
            complexEffect = coreManager.hasComplexEffect();
        }

        if (complexEffect != null) {
            result = complexEffect;
        }
        if (hasListener) {
            // Elapsed time covers the whole lookup, including the thread check. For example, a
            // start of 1000 ms and an end of 1004 ms gives each listener 4. If the thread check
            // throws, no listener receives a value. The copy-on-write list lets listeners be added
            // or removed while this loop runs.
            long outputTime = this.clock.toMillis(TimeUnit.MILLISECONDS) - inputTime;
            for (RunningStatistics listener : (Iterable<RunningStatistics>) this.listeners) {
                listener.add(outputTime);
            }
        }

        return result;
    }

    @Override
    public final Object resolve(Object input) {
        return resolveComplexEffect(input);
    }

    public ComplexEffectChecker(CacheStore session, Boolean bool) {
        this.session = session;
        this.initialValue = bool;
        this.listeners = new CopyOnWriteArrayList();
        this.clock = session.getClock();
        this.timer = session.getTimer();
    }
}
