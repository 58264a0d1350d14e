/*
 * Adapts a CacheStore to the LazySourceFactory operations. The two start methods wrap the store in
 * Observable3 streams. Both mute entry points funnel into setAllSoundsMuted, which forwards the
 * flags to the LSCoreManagerWrapper held by the store's session. Once the store is flagged
 * released, the start methods and the mute call skip the store and just yield UnitValue.INSTANCE.
 * The mute call must run on the thread recorded in the session's ResultHolder. When listeners is
 * non-empty, the call's elapsed time is added to each RunningStatistics in it.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LSCoreManagerWrapper;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public final class DefaultAudioPlayer implements LazySourceFactory {
    public final Clock scheduler;
    /**
     * Time source for timing mute calls: toMillis(MILLISECONDS) is read before and after the
     * native call. It comes from the store's getTimeoutConverter, while scheduler holds the
     * store's getClock.
     */
    public final TimeoutConverter clock;
    public final CacheStore player;
    /**
     * Receives mute call durations; setAllSoundsMuted casts every element to RunningStatistics
     * while iterating, so only that type may be added. Copy-on-write iteration works on a
     * snapshot, so adding a listener during a call does not break the loop.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    @Override
    public final Observable2 observeAfter(long timeout, TimeUnit unit) {
        NullChecks.checkParameter(unit, "timeUnit");
        // Each item from the SourceEmitter bound to this instance is mapped through a
        // TimedIntervalMapper that carries timeout, unit and this player.
        return Observable2.create(new SourceEmitter(this)).map((new TimedIntervalMapper(timeout, unit, this))::apply);
    }

    @Override
    public final Observable3 startAfter(long startDelayInMillis, Object args, ValueProvider3 onStarted, UnaryFunction onFinished) {
        NullChecks.checkParameter(onStarted, "onStarted");
        NullChecks.checkParameter(onFinished, "onFinished");
        CacheStore store = player;
        // A released store gets no ProcessFlowObserver: the caller receives a just-stream of
        // UnitValue, and cancelPending is still called with the delay.
        if (store.released) {
            Observable3 just = Observable3.just(UnitValue.INSTANCE);
            CacheStore.cancelPending(store, startDelayInMillis);
            return just;
        }
        return Observable3.create(new ProcessFlowObserver(store, startDelayInMillis, onStarted, UnitValue.INSTANCE, this, args, onFinished));
    }

    @Override
    public final Observable3 startOnce(Object args, ValueProvider3 onStarted, UnaryFunction onFinished) {
        NullChecks.checkParameter(onStarted, "onStarted");
        NullChecks.checkParameter(onFinished, "onFinished");
        CacheStore store = player;
        // Same released short-circuit as startAfter, but nothing is cancelled and there is no
        // delay; otherwise a SubscribeOnceAction drives the store.
        return store.released ? Observable3.just(UnitValue.INSTANCE) : Observable3.create(new SubscribeOnceAction(store, onStarted, UnitValue.INSTANCE, this, args, onFinished));
    }

    @Override
    public final Object muteAll(MuteArgs args) {
        return setAllSoundsMuted(args);
    }

    public final Object setAllSoundsMuted(Object args) {
        CacheStore store = this.player;
        UnitValue unit = UnitValue.INSTANCE;
        CopyOnWriteArrayList dispatcher = this.listeners;
        boolean hasListeners = !dispatcher.isEmpty();
        // The clock is only read when someone listens; with no listeners callTime stays 0 and the
        // timing block below is skipped entirely.
        long callTime = hasListeners ? this.clock.toMillis(TimeUnit.MILLISECONDS) : 0L;
        UnitValue obj = null;
        if (!store.released) {
            SessionHolder session = store.lazyHolder;
            ResultHolder data = (ResultHolder) session.lazyValue.getValue();
            // The wrapper may only be driven from the thread that created the ResultHolder. Any
            // other thread gets IllegalStateException, and listeners get no duration because the
            // throw skips the timing block.
            if (data.threadId == Thread.currentThread().getId()) {
                final LSCoreManagerWrapper wrapper = data.wrapper;
                SessionHolder.bind(session, wrapper);
                // args must be a BaseFlags or this cast throws ClassCastException; a null args
                // passes the cast and then fails when its fields are read.
                final BaseFlags flags = (BaseFlags) args;
                Objects.toString(flags);
                wrapper.setAllSoundsMuted(flags.enabled, flags.legacyMode);
                obj = unit;
            } else {
                throw new IllegalStateException(MessageBuilder.format(StringBuilderUtils.append(new StringBuilder("Called on a thread with id ["), "] while expecting id ["), data.threadId, ']'));
            }
        }
        // obj is only set on the native-call path, but a released store also ends with
        // UnitValue.INSTANCE, so callers cannot tell the two apart from the return value.
        UnitValue orDefault = obj != null ? obj : unit;
        if (hasListeners) {
            // For example, clock readings of 1000 and 1012 give a callDuration of 12 ms, which is
            // added to every statistics object.
            long callDuration = this.clock.toMillis(TimeUnit.MILLISECONDS) - callTime;
            for (RunningStatistics statistics : (CopyOnWriteArrayList<RunningStatistics>) dispatcher) {
                statistics.add(callDuration);
            }
        }
        return orDefault;
    }

    @Override
    public final Object mute(Object args) {
        return setAllSoundsMuted(args);
    }

    public DefaultAudioPlayer(final CacheStore player) {
        this.player = player;
        this.clock = player.getTimeoutConverter();
        this.scheduler = player.getClock();
    }

    @Override
    public final String toString() {
        return StringAppendUtils.appendTo(new StringBuilder("Operation[name: DefaultAudioPlayer#setAllSoundsMuted, defaultValue: "), UnitValue.INSTANCE, ", trace: false]");
    }
}
