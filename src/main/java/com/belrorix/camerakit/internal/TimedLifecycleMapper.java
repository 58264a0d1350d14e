/*
 * Turns a SessionSnapshot into a stream that ticks every second, starting immediately, on the
 * clock's scheduler. Each tick is mapped through TickMapper, the results are gathered into a list,
 * and that list is transformed with SessionIdMapper. The stream ends at the first LifecycleEvent
 * that the lifecycle emits, after that event is mapped for the snapshot.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class TimedLifecycleMapper extends LambdaBase implements ExtensionRegistryProvider {
    public final ClockSource clock;
    public final Observable2 lifecycle;
    public final ChannelOwner session;

    @Override
    public final Object invoke(Object value) {
        SessionSnapshot sessionInfo = (SessionSnapshot) value;
        Observable2 ticks = Observable2.interval(0L, 1L, TimeUnit.SECONDS, clock.scheduler())
                .flatMap(new TickMapper(session, sessionInfo)::invoke)
                .toList()
                .transform(new SessionIdMapper(sessionInfo)::invoke);
        Observable2 lifecycle = this.lifecycle;
        NullChecks2.checkNotNullExpressionValue(lifecycle, "lifecycle");
        return ticks.takeUntil(lifecycle.ofType(LifecycleEvent.class).map(new EventMapper(sessionInfo)::invoke));
    }


    public TimedLifecycleMapper(ClockSource clock, Observable2 lifecycle, ChannelOwner session) {
        super(1);
        this.clock = clock;
        this.lifecycle = lifecycle;
        this.session = session;
    }

}
