/*
 * For a loaded lens state, returns the stream of lens events that carry its lens id, each one
 * mapped by LensEventMapper.
 */
package com.belrorix.camerakit.internal;

public final class EventTransformer extends LambdaBase implements Function3 {
    public final Observable2 events;

    public EventTransformer(Observable2 events) {
        super(1);
        this.events = events;
    }

    @Override
    public final Object invoke(Object loadedState) {
        LensState loaded = (LoadedState) loadedState;
        LensId lensId = loaded.lensId;
        // Elapsed time is read once per loaded state, so every mapped event gets the same value.
        long elapsed = loaded.elapsedTime();
        Observable2 events = this.events;
        NullChecks2.checkNotNullExpressionValue(events, "events");
        FilteredObservable matched = events.ofType(LensEvent.class)
                .filter((new LensIdMatcher(lensId))::matches);
        return new WrappedObservable(matched)
                .map((new LensEventMapper(lensId, elapsed))::apply);
    }

}
