/*
 * Subscribes a source under a timeout. Each subscription makes a DelayedSubscriber, gives it to
 * the observer, schedules it on the scheduler after the timeout, then subscribes it to the source.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class DelayedObservable extends Observable3 {
    public final EventListener3 source;
    public final EventListener3 fallback;
    public final long timeout;
    public final TimeUnit unit;
    public final TaskScheduler scheduler;

    public DelayedObservable(EventListener3 eventListener3, long j, TimeUnit timeUnit, DefaultScheduler defaultScheduler) {
        this.source = eventListener3;
        this.timeout = j;
        this.unit = timeUnit;
        this.scheduler = defaultScheduler;
        // The only constructor sets fallback to null, so the subscriber always gets a null
        // fallback.
        this.fallback = null;
    }

    @Override
    public final void subscribeActual(Observer3 observer3) {
        DelayedSubscriber subscriber = new DelayedSubscriber(observer3, this.fallback, this.timeout, this.unit);
        observer3.onSubscribe(subscriber);
        // The timer is stored in timerSlot before the source is subscribed, so it is already
        // running when the first source event can arrive.
        DisposableSlots.replaceResource(subscriber.timerSlot, this.scheduler.schedule(subscriber, this.timeout, this.unit));
        this.source.onEvent(subscriber);
    }
}
