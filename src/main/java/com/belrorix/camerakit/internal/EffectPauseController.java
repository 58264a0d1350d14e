/*
 * Pauses a named effect on the owning CacheStore's core manager and reports how long each pause
 * took to the registered RunningStatistics listeners. invoke and execute run the pause
 * synchronously. pauseEffect and pauseAsync wrap it in Observable3 sources, and observe builds a
 * timed stream from this controller. The synchronous and Observable3 paths check the owner's
 * released flag and skip the native call once it is set.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class EffectPauseController implements LazySourceFactory {
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while pauseInternal iterates over
     * them, without locking.
     */
    public final CopyOnWriteArrayList<RunningStatistics> listeners;
    public final CacheStore owner;
    public final Clock scheduler;
    public final TimeoutConverter timeSource;

    public EffectPauseController(CacheStore CacheStore) {
        this.owner = CacheStore;
        this.listeners = new CopyOnWriteArrayList<>();
        this.timeSource = CacheStore.getTimeSource();
        this.scheduler = CacheStore.getClock();
    }

    @Override
    public final Observable2 observe(long l, TimeUnit timeUnit) {
        Intrinsics2.checkNotNullParameter(timeUnit, "timeUnit");
        // Each emission from ListenerSource is switched to a PauseTimer stream built from the
        // given duration, its unit and this controller.
        return Observable2.create(new ListenerSource(this)).switchMap((new PauseTimer(l, timeUnit, this))::apply);
    }

    public final Object pauseInternal(Object obj) {
        boolean z;
        long startMillis;
        Unit unit = Unit.INSTANCE;
        // The clock is read only when at least one listener exists, so with no listeners no timing
        // is done.
        if (this.listeners.isEmpty()) {
            z = false;
            startMillis = 0L;
        } else {
            startMillis = this.timeSource.toMillis(TimeUnit.MILLISECONDS);
            z = true;
        }
        ResourceHolder resourceHolder = this.owner.resources;
        // After release the native call is skipped, but listeners still receive the elapsed time.
        if (!this.owner.released) {
            ResultHolder resultHolder = (ResultHolder) resourceHolder.lazyResult.getValue();
            // The core manager is bound to one thread; a call from any other thread throws
            // IllegalStateException naming both thread ids.
            if (resultHolder.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(("Called on a thread with id [" + Thread.currentThread().getId() + "] while expecting " + "id [" + resultHolder.threadId + ']').toString());
            }
            LSCoreManagerWrapper lsCoreManagerWrapper = resultHolder.coreManager;
            ResourceHolder.attach(resourceHolder, lsCoreManagerWrapper);
            // obj must be a NonBlankString whose value names the effect to pause; any other type
            // fails with ClassCastException.
            lsCoreManagerWrapper.setEffectPaused(((NonBlankString) obj).value, true);
        }
        // Report how long the pause took to every registered listener.
        if (z) {
            // The duration is the difference of two millisecond readings, so readings of 1200 and
            // then 1235 give 35.
            long durationInMillis = this.timeSource.toMillis(TimeUnit.MILLISECONDS) - startMillis;
            for (RunningStatistics listener : this.listeners) {
                listener.add(durationInMillis);
            }
        }
        return unit;
    }

    @Override
    public final Object execute(PauseRequest request) {
        return invoke(request);
    }

    @Override
    public final Object invoke(Object obj) {
        // An empty debug message is logged before every pause.
        Logger2.logger.debug("");
        return pauseInternal(obj);
    }

    @Override
    public final Observable3 pauseAsync(long j, Object obj, ValueProvider3 onStarted, Function3 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // When already released, this returns an Observable3 of Unit at once and tells the owner
        // that the pause for j was skipped; onStarted and onFinished are never invoked on this
        // path.
        if (this.owner.released) {
            Observable3 e = Observable3.just(Unit.INSTANCE);
            CacheStore.onPauseSkipped(this.owner, j);
            return e;
        }
        return Observable3.create(new AsyncPause(this.owner, j, onStarted, Unit.INSTANCE, this, obj, onFinished));
    }

    @Override
    public final Observable3 pauseEffect(Object obj, ValueProvider3 onStarted, Function3 onFinished) {
        Intrinsics2.checkNotNullParameter(onStarted, "onStarted");
        Intrinsics2.checkNotNullParameter(onFinished, "onFinished");
        // Same released shortcut as pauseAsync, but without the skip notification.
        if (this.owner.released) {
            return Observable3.just(Unit.INSTANCE);
        }
        return Observable3.create(new SyncPause(this.owner, onStarted, Unit.INSTANCE, this, obj, onFinished));
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("");
        stringBuilder.append(Unit.INSTANCE);
        stringBuilder.append(", trace: true]");
        return stringBuilder.toString();
    }
}
