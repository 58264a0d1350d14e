/*
 * Builds the state-update pipeline: each source emission is switch-mapped through
 * SwipeSessionMapper, which shares one StateRelay, then flat-mapped through SwipeEventMapper,
 * observed on the wrapper's observe scheduler and handed to SwipeResultHandler. The resulting
 * subscription is wrapped in a TimedDisposable with the minimum swipe duration and the timer
 * scheduler. Disposing the returned handle sends ResetSignal to the relay before disposing that
 * wrapper.
 */
package com.belrorix.camerakit.internal;

import android.content.SharedPreferences;

import java.util.concurrent.TimeUnit;

public final class SwipeTimerSource implements DiagnosticsAttachable {
    public final ValueProvider3 calendarProvider;
    public final EventSink eventSink;
    public final long minSwipeDuration;
    public final TimeUnit minSwipeDurationTimeUnit;
    public final Observable2 primaryEvents;
    public final SharedPreferences preferences;
    public final SchedulerProvider scheduler;
    public final Observable2 secondaryEvents;
    public final TimeoutConverter systemClock;
    public final Observable2 tertiaryEvents;
    public final Observable2 source;
    public final TimeoutConverter wallClock;

    /**
     * Only the two clocks, the calendar provider and the time unit are null-checked; the source
     * observables, sink, scheduler and preferences are stored as given.
     */
    public SwipeTimerSource(Observable2 source, Observable2 primaryEvents, Observable2 secondaryEvents, EventSink eventSink, SchedulerWrapper schedulerWrapper, Observable2 tertiaryEvents, SharedPreferences preferences, TimeoutConverter wallClock, TimeoutConverter systemClock, ValueProvider3 calendarProvider, long minSwipeDuration, TimeUnit minSwipeDurationTimeUnit) {
        Intrinsics2.checkNotNullParameter(wallClock, "wallClock");
        Intrinsics2.checkNotNullParameter(systemClock, "systemClock");
        Intrinsics2.checkNotNullParameter(calendarProvider, "calendarProvider");
        Intrinsics2.checkNotNullParameter(minSwipeDurationTimeUnit, "minSwipeDurationTimeUnit");
        this.source = source;
        this.primaryEvents = primaryEvents;
        this.secondaryEvents = secondaryEvents;
        this.eventSink = eventSink;
        this.scheduler = schedulerWrapper;
        this.tertiaryEvents = tertiaryEvents;
        this.preferences = preferences;
        this.wallClock = wallClock;
        this.systemClock = systemClock;
        this.calendarProvider = calendarProvider;
        this.minSwipeDuration = minSwipeDuration;
        this.minSwipeDurationTimeUnit = minSwipeDurationTimeUnit;
    }

    /**
     * Order matters: the relay receives the reset before the subscription is disposed.
     */
    public static final void onDispose(StateRelay state, Disposable2 subscription) {
        Intrinsics2.checkNotNullParameter(subscription, "$subscription");
        state.accept(ResetSignal.INSTANCE);
        subscription.dispose();
    }

    /**
     * Casts the mapper's result to SwitchSource; a result of any other type throws
     * ClassCastException inside the stream.
     */
    public static final SwitchSource invokeSwitchMapper(UnaryFunction function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (SwitchSource) function.invoke(value);
    }

    /**
     * Casts the mapper's result to InnerSource; a result of any other type throws
     * ClassCastException inside the stream.
     */
    public static final InnerSource invokeFlatMapper(UnaryFunction function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        return (InnerSource) function.invoke(value);
    }

    /**
     * The handler's return value is discarded.
     */
    public static final void invokeSubscriber(UnaryFunction function, Object value) {
        Intrinsics2.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    @Override
    public final Observable2 getFrameStream() {
        // The frame stream is built by AttachableBinder from this object.
        return AttachableBinder.createBinding(this);
    }

    @Override
    public final Disposable2 getStateUpdates() {
        // A new relay is created on each call, so each returned Disposable2 has its own state,
        // shared only by its SwipeSessionMapper and its dispose action.
        StateRelay state = new StateRelay();
        Observable2 source = this.source;
        UnaryFunction switchMapper = new SwipeSessionMapper(this, state);
        Observable2 switched = source.switchMap(value -> invokeSwitchMapper(switchMapper, value));
        UnaryFunction flatMapper = new SwipeEventMapper(this);
        // observeOn puts delivery of the flat-mapped events on observeScheduler, so
        // SwipeResultHandler is invoked there.
        Observable2 events = switched.flatMap(value -> invokeFlatMapper(flatMapper, value)).observeOn(this.scheduler.observeScheduler());
        UnaryFunction resultHandler = new SwipeResultHandler(this);
        // The subscription is made here, before the TimedDisposable wraps it.
        Disposable2 subscription = events.subscribe(value -> invokeSubscriber(resultHandler, value));
        long duration = this.minSwipeDuration;
        TimeUnit unit = this.minSwipeDurationTimeUnit;
        TaskScheduler timerScheduler = this.scheduler.timerScheduler();
        Intrinsics2.checkNotNullParameter(unit, "timeUnit");
        Intrinsics2.checkNotNullParameter(timerScheduler, "scheduler");
        // Example: with a minSwipeDuration of 500 and a unit of MILLISECONDS, the wrapper receives
        // 500 milliseconds, the timer scheduler and the subscription.
        Disposable2 timedSubscription = new TimedDisposable(duration, timerScheduler, subscription, unit);
        // Disposing the result resets the state and disposes the timed subscription.
        return Disposable2.fromAction(() -> onDispose(state, timedSubscription));
    }
}
