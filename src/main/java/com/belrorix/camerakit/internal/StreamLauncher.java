/*
 * Function3 that ignores its Unit input and returns a Completable created from a new
 * LensRequestSubscriber. Each call builds that subscriber from the same captured context, start
 * time, options, component, values, upstream layer and transform.
 */
package com.belrorix.camerakit.internal;

public final class StreamLauncher extends LambdaBase implements Function3 {

    public final LensLayer upstream;

    public final Object firstValue;

    public final Function3 transform;

    public final Object secondValue;

    public final long startTime;

    public final CacheEvent options;

    public final ValueProvider3 component;

    public final CacheStore context;

    /**
     * Arguments are stored and later passed to LensRequestSubscriber in this same order, and the
     * SuccessCallbackDisposable is kept as the CacheEvent options.
     */
    public StreamLauncher(CacheStore context, long startTime, SuccessCallbackDisposable action, ValueProvider3 component, Object secondValue, LensLayer layer, Object firstValue, Function3 transform) {
        super(1);
        this.context = context;
        this.startTime = startTime;
        this.options = action;
        this.component = component;
        this.secondValue = secondValue;
        this.upstream = layer;
        this.firstValue = firstValue;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object o) {
        Unit event = (Unit) o;
        return Completable.create(new LensRequestSubscriber(this.context, this.startTime, this.options, this.component, this.secondValue, this.upstream, this.firstValue, this.transform));
    }
}
