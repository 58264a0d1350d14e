/*
 * Exposes screen-zone state from an upstream stream. getStateUpdates maps each upstream value
 * through a StreamBuilder bound to this provider and keeps only the inner stream of the latest
 * value. It subscribes at once and returns the handle. getFrameStream builds its stream with
 * AttachableBinder.
 */
package com.belrorix.camerakit.internal;

public final class ScreenZonesProvider implements EffectSource {
    public final Observable2 upstream;
    public final EventSink profiler;
    public final TimeoutConverter systemClock;

    @Override
    public final Observable2 getFrameStream() {
        return AttachableBinder.createBinding(this);
    }

    public ScreenZonesProvider(Observable2 upstream, EventSink profiler, TimeoutConverter systemClock) {
        // Only the clock is checked for null here.
        Intrinsics2.checkNotNullParameter(systemClock, "systemClock");
        this.upstream = upstream;
        this.profiler = profiler;
        this.systemClock = systemClock;
    }

    @Override
    public final Disposable2 getStateUpdates() {
        Observable2 upstream = this.upstream;
        Function3 mapper = new StreamBuilder(this);
        return upstream.switchMap(it -> ScreenZonesProvider.applyMapper(mapper, it)).subscribe();
    }

    public static final ObservableSource2 applyMapper(Function3 mapper, Object value) {
        Intrinsics2.checkNotNullParameter(mapper, "$tmp0");
        return (ObservableSource2) mapper.invoke(value);
    }

}
