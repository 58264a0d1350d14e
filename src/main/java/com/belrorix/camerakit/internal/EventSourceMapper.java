/*
 * Maps a channel owner to the TurnedOnEvent events of its session. Each event runs through a
 * LensProcessingPipeline built for that owner with the shared timer source and flush handle.
 */
package com.belrorix.camerakit.internal;

public final class EventSourceMapper extends LambdaBase implements Function3 {
    public final SwipeTimerSource timerSource;
    public final FlushHandle flushHandle;

    public EventSourceMapper(
            SwipeTimerSource timerSource,
            FlushHandle flushHandle
    ) {
        super(1);
        this.timerSource = timerSource;
        this.flushHandle = flushHandle;
    }

    public final ObservableSource2 mapEvents(ChannelOwner owner) {
        Observable2 updateStream = owner.getSession()
                .events()
                .ofType(TurnedOnEvent.class);

        // Each mapEvents call creates its own pipeline, so each owner gets a separate handler.
        Function3 handler = new LensProcessingPipeline(timerSource, owner, flushHandle);

        // concatMap handles the events one at a time, in arrival order.
        return updateStream.concatMap(event -> handler.invoke(event));
    }

    @Override
    public final Object invoke(Object p1) {
        return this.mapEvents((ChannelOwner) p1);
    }
}
