/*
 * Runs the recorded-tracking-data operation against a CacheStore host and its native lens core.
 * start and startAsync wrap the onStarted and onFinished callbacks in observables built on the
 * host, unless the host is already disposed, in which case they emit ke2.a at once. a, also
 * reached through get, logs a trace mark and loads the recorded data into the core on the core's
 * owning thread, timing the call in milliseconds for every registered statistics listener. The
 * time source and timer are read from the host once, at construction.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class RecordedDataTracker implements LazySourceFactory {
    /**
     * Copy-on-write, so the timing loop can iterate while other threads add or remove listeners;
     * elements are read as RunningStatistics.
     */
    public final CopyOnWriteArrayList listeners;
    public final CacheStore host;
    public final TimeoutConverter timeSource;
    public final FrameTimer timer;

    public RecordedDataTracker(CacheStore cacheStore) {
        this.host = cacheStore;
        this.listeners = new CopyOnWriteArrayList<>();
        this.timeSource = cacheStore.timeSource();
        this.timer = cacheStore.timer();
    }

    @Override
    public final Object get(Marker16 marker16) {
        return a(marker16);
    }

    @Override
    public final Observable3 startAsync(long j, Object obj, ValueProvider3 onStarted, ti3 onFinished) {
        NullChecks2.checkParameter(onStarted, "onStarted");
        NullChecks2.checkParameter(onFinished, "onFinished");
        Observable3 result;
        if (this.host.disposed) {
            result = Observable3.just(ke2.a);
            // On a disposed host nothing is started; the delay j is passed to skipDelay and ke2.a
            // is emitted right away.
            CacheStore.skipDelay(this.host, j);
        } else {
            result = Observable3.create(new LockedSubscriber(this.host, j, onStarted, ke2.a, this, obj, onFinished));
        }
        return result;
    }

    @Override
    public final Observable3 start(Object obj, ValueProvider3 onStarted, ti3 onFinished) {
        NullChecks2.checkParameter(onStarted, "onStarted");
        NullChecks2.checkParameter(onFinished, "onFinished");
        // Same disposed check as startAsync, but with no delay to skip.
        return this.host.disposed ? Observable3.just(ke2.a) : Observable3.create(new StartSubscriber(this.host, onStarted, ke2.a, this, obj, onFinished));
    }

    @Override
    public final Object a(Object obj) {
        TraceLog.INSTANCE.mark("LOOK:DefaultTracker#useRecordedTrackingData");
        return useRecordedTrackingData(obj);
    }

    @Override
    public final Observable2 timeout(long j, TimeUnit timeUnit) {
        NullChecks2.checkParameter(timeUnit, "timeUnit");
        // Each emission from the RecorderSubscriber stream is switched through a TimeoutMapper
        // built with the given duration and unit.
        return Observable2.create(new RecorderSubscriber(this)).switchMap((new TimeoutMapper(j, timeUnit, this))::apply);
    }

    public final Object useRecordedTrackingData(Object obj) {
        CacheStore cacheStore = this.host;
        ke2 unit = ke2.a;
        // Time is read only when someone listens, so with no listeners the clock is never queried.
        boolean notEmpty = !this.listeners.isEmpty();
        long millis = notEmpty ? this.timeSource.toMillis(TimeUnit.MILLISECONDS) : 0L;
        boolean active = !cacheStore.disposed;
        LensCore core = cacheStore.core;
        ke2 applied;
        if (active) {
            CoreHandle handle = (CoreHandle) core.session.getValue();
            // The native core may only be touched from the thread that owns it.
            if (handle.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(MessageEnds.finish(MessageParts.append(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), handle.threadId, ']'));
            }
            LSCoreManagerWrapper wrapper = handle.wrapper;
            LensCore.prepare(core, wrapper);
            // obj must be a RecordedTrackingData or the cast throws ClassCastException; its path
            // is added before timestamp correction is turned off.
            wrapper.addRecordedTrackingDataWithPath(TrackingDataPaths.pathOf((RecordedTrackingData) obj));
            wrapper.setFrameTimestampCorrectionEnabled(false);
            applied = unit;
        } else {
            applied = null;
        }
        // applied is null only when the host is disposed, and unit already holds ke2.a, so both
        // paths return ke2.a.
        if (applied != null) {
            unit = applied;
        }
        if (notEmpty) {
            // Elapsed time covers the core work, e.g. a start of 1000 ms and an end of 1012 ms
            // gives every listener a sample of 12.
            long millis2 = this.timeSource.toMillis(TimeUnit.MILLISECONDS) - millis;
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) this.listeners) {
                statistics.add(millis2);
            }
        }
        return unit;
    }

    @Override
    public final String toString() {
        // Reports the operation name, its default value ke2.a and that tracing is on.
        return StringAppendUtils.appendTo(new StringBuilder("Operation[name: DefaultTracker#useRecordedTrackingData, defaultValue: "), ke2.a, ", trace: true]");
    }
}
