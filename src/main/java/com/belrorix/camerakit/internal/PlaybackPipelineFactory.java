/*
 * Assembles a playback pipeline from a carousel state, a lens use case, a view stream and a
 * playback position subject. The carousel state is bound to the observed views, and the use case's
 * events are filtered and mapped into a scoped subscriber. A binder over the use case, the binding
 * and the position subject is then combined with that subscriber.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.ViewIdResources;

public abstract class PlaybackPipelineFactory {
    /**
     * Adapts a Function3 to a predicate by casting its result to Boolean and unboxing it.
     */
    public static final boolean filterValue(Function3 $tmp0, Object o) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.apply(o);
    }

    public static final Boolean mapValue(Function3 $tmp0, Object o) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (Boolean) $tmp0.apply(o);
    }

    public static final PlaybackPipeline createPlaybackPipeline(CarouselState2 carouselState, LensSource3 useCase, Observable2 viewProvider, SerializedFlowable playbackPositionSubject) {
        Intrinsics2.checkNotNullParameter(useCase, "useCase");
        Intrinsics2.checkNotNullParameter(viewProvider, "viewProvider");
        Intrinsics2.checkNotNullParameter(playbackPositionSubject, "playbackPositionSubject");
        BindingBuilder builder = new BindingBuilder();
        builder.primary = carouselState;
        // The same carousel state fills both the primary and the secondary role, with an empty
        // completable as the fallback.
        builder.secondary = carouselState;
        builder.fallback = EmptyCompletable.INSTANCE;
        ViewBinding binding = builder.bind(ViewRxUtils.observeViews(ViewIdResources.view25, viewProvider, null));
        Function3 eventFilter = PlaybackEventFilter.INSTANCE;
        Function3 stateMapper = PlaybackStateMapper.INSTANCE;
        // Filtering happens before mapping, so the state mapper only sees events that passed the
        // event filter.
        ScopedEventSubscriber subscriber = useCase.observe().filter(value -> filterValue(eventFilter, value)).map(value -> mapValue(stateMapper, value)).toScopedSubscriber();
        return new PlaybackPipeline(new PlaybackBinding(new PlaybackBinder(useCase, binding, playbackPositionSubject)), subscriber);
    }
}
