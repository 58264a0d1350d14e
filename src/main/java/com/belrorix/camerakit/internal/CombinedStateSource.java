/*
 * Builds one shared state stream that combines the latest values of two observables through a
 * CombineMapper, and hands it out from get. The stream is created lazily: defer postpones
 * buildState until something subscribes, and publish().refCount() lets all subscribers share one
 * upstream subscription that opens with the first subscriber and closes when the last one leaves.
 */
package com.belrorix.camerakit.internal;

public final class CombinedStateSource implements ValueProvider3 {
    // Combines the second and the first source through a CombineMapper
    public static final ObservableSource2 buildState(CombinedStateSource that) {
        return Observable2.combineLatest(that.secondSource, that.firstSource, new CombineMapper(that)::map);
    }

    public final Observable2 firstSource;
    public final Observable2 secondSource;
    public final ValueProvider3 upstream;
    public final CachedState state;

    public CombinedStateSource(
        ScopedEventSubscriber firstSource,
        Observable2 secondSource,
        ConstantProvider upstream)
    {
        this.firstSource = firstSource;
        this.secondSource = secondSource;
        this.upstream = upstream;
        // combineLatest emits nothing until both sources have emitted at least once.
        this.state = Observable2.defer(() -> buildState(this)).publish().refCount();
    }

    @Override
    public final Object get() {
        CachedState state = this.state;
        return state;
    }
}
