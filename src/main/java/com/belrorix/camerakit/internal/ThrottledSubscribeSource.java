/*
 * Combines the main source with a second upstream stream through the given BiFunction, and
 * delivers the results to the observer through a serializing wrapper.
 */
package com.belrorix.camerakit.internal;

public final class ThrottledSubscribeSource extends ViewPresenter {
    public final BiFunction scheduler;
    public final StreamSource upstream;

    public ThrottledSubscribeSource(StreamSource source,
                               StreamSource upstream,
                               BiFunction scheduler) {
        super(source);
        this.scheduler = scheduler;
        this.upstream = upstream;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        SerializingObserver wrapper = new SerializingObserver(observer);
        CombineLatestObserver combine = new CombineLatestObserver(
                wrapper, this.scheduler);
        wrapper.onSubscribe(combine);
        // The second stream is subscribed before the main source, and the downstream has already
        // received the combiner through onSubscribe before either stream starts.
        this.upstream.subscribe(new SecondaryObserver(combine));
        source.subscribe(combine);
    }
}
