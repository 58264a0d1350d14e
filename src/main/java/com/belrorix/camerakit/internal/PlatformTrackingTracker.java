/*
 * Applies a platform tracking extension to a CacheStore's core manager as a timed, thread-checked
 * operation. usePlatformTrackingExtension does the work for both applyExtension and invoke: it
 * checks the calling thread, prepares the tracking state, stores the extension, passes native
 * extensions to the core manager, and adds the elapsed milliseconds to each registered listener.
 * sample, start and startTimed wrap this tracker in stream or action objects; the two start
 * methods short-circuit to an immediate unit once the owner is released.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class PlatformTrackingTracker implements LazySourceFactory {
    public final CacheStore owner;
    public final TrackingState platformTrackingState;
    /**
     * A copy-on-write list, so iteration in usePlatformTrackingExtension does not throw if
     * listeners change concurrently; entries are treated as RunningStatistics.
     */
    public final CopyOnWriteArrayList listeners;
    public final TimeoutConverter timeSource;
    public final Clock defaultValueHolder;

    public PlatformTrackingTracker(CacheStore owner, TrackingState platformTrackingState) {
        this.owner = owner;
        this.platformTrackingState = platformTrackingState;
        this.listeners = new CopyOnWriteArrayList();
        // The time source and the clock are captured from the owner once, at construction.
        this.timeSource = owner.timeSource();
        this.defaultValueHolder = owner.clock();
    }

    @Override
    public final FeatureHost sample(long j, TimeUnit timeUnit) {
        NullChecks2.checkParameterNotNull(timeUnit, "timeUnit");
        // Each subscription gets its own SubscriptionListener, and switchMap moves to the stream
        // that IntervalMapper builds for each new upstream value, dropping the previous one.
        return FeatureHost.fromSource(new SubscriptionListener(this)).switchMap((new IntervalMapper(j, timeUnit, this))::apply);
    }

    @Override
    public final ChildrenProtectionProvider startTimed(long j, java.lang.Object obj, NetworkReachabilityProvider onStarted, ExtensionRegistryProvider onFinished) {
        NullChecks2.checkParameterNotNull(onStarted, "onStarted");
        NullChecks2.checkParameterNotNull(onFinished, "onFinished");
        // After release, no action is built: the caller gets an immediate unit, and operation j is
        // completed in the store straight away.
        if (this.owner.released) {
            UnitValue unit = UnitValue.INSTANCE;
            ChildrenProtectionProvider j2 = ChildrenProtectionProvider.just(unit);
            CacheStore.completeOperation(this.owner, j);
            return j2;
        }
        ChildrenProtectionProvider b = ChildrenProtectionProvider.create(new TimedOperationAction(this.owner, j, onStarted, UnitValue.INSTANCE, this, obj, onFinished));
        return b;
    }

    @Override
    public final ChildrenProtectionProvider start(java.lang.Object obj, NetworkReachabilityProvider onStarted, ExtensionRegistryProvider onFinished) {
        NullChecks2.checkParameterNotNull(onStarted, "onStarted");
        NullChecks2.checkParameterNotNull(onFinished, "onFinished");
        // Unlike startTimed, the released case here completes no operation in the store.
        if (this.owner.released) {
            UnitValue unit = UnitValue.INSTANCE;
            ChildrenProtectionProvider j = ChildrenProtectionProvider.just(unit);
            return j;
        }
        ChildrenProtectionProvider b = ChildrenProtectionProvider.create(new SubscribeAction4(this.owner, onStarted, UnitValue.INSTANCE, this, obj, onFinished));
        return b;
    }

    /**
     * Both entry points share one body; this overload only widens Marker16 to Object.
     */
    @Override
    public final java.lang.Object applyExtension(Marker16 marker16) {
        return this.usePlatformTrackingExtension(marker16);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        return this.usePlatformTrackingExtension(obj);
    }

    public final java.lang.Object usePlatformTrackingExtension(java.lang.Object obj) {
        UnitValue result;
        UnitValue unit;
        long startTimeMillis;
        CacheStore owner = this.owner;
        unit = UnitValue.INSTANCE;
        result = null;

        // Timing is skipped entirely when no listener is registered, which saves both clock reads.
        boolean timed = !listeners.isEmpty();
        if (timed) {
            // Both reads use milliseconds; for example, a start of 1000 and an end of 1012 add 12
            // to every listener.
            startTimeMillis = timeSource.toMillis(TimeUnit.MILLISECONDS);
        } else {
            startTimeMillis = 0L;
        }
        CoreManagerHolder coreHolder = owner.coreHolder;
        // When the owner is released, the extension is left alone, but the call still returns unit
        // and still reports its duration.
        if (!owner.released) {
            ResultHolder holder = (ResultHolder) coreHolder.state.getValue();

            // The call is confined to one thread: a call from any thread other than the one
            // recorded in the holder throws IllegalStateException.
            if (holder.threadId != Thread.currentThread().getId()) {
                throw new IllegalStateException(MessageSuffix.finish(MessagePrefix.append(new StringBuilder("Called on a thread with id ["),
                        "] while expecting id ["), holder.threadId, ']'));
            }
            LSCoreManagerWrapper wrapper = holder.coreManager;
            CoreManagerHolder.bind(coreHolder, wrapper);

            // The argument must be a Marker16, and this cast is checked only after the thread
            // check.
            Marker16 marker16 = (Marker16) obj;
            Objects.toString(this.platformTrackingState);
            Objects.toString(marker16);

            // The state is prepared before the new extension is stored, and the extension is
            // recorded even when it is not native.
            TrackingState.prepare(this.platformTrackingState);
            this.platformTrackingState.extension = marker16;

            // Only NativeExtensionTrackingDelegate values reach the core manager; other Marker16
            // values are kept only in the tracking state.
            if (marker16 instanceof NativeExtensionTrackingDelegate) {
                wrapper.setPlatformTrackingNativeExtension(((NativeExtensionTrackingDelegate) marker16).extension);
            }
            result = unit;
        }

        if (result == null) {
            result = unit;
        }

        if (timed) {
            long currentTime = this.timeSource.toMillis(TimeUnit.MILLISECONDS);
            long diff = currentTime - startTimeMillis;
            // Every listener receives the same elapsed value; an exception above skips this step,
            // so a failed call is not timed.
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) listeners) {
                statistics.add(diff);
            }
        }
        return result;
    }

    @Override
    public final String toString() {
        // Fixed descriptive text that does not reflect the owner's state or the listeners.
        return StringAppendUtils.appendTo(new StringBuilder("Operation[name: DefaultTracker#usePlatformTrackingExtension, defaultValue: "),
                UnitValue.INSTANCE, ", trace: false]");
    }
}
