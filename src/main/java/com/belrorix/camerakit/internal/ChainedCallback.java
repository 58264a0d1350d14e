/*
 * Function that ignores its Unit argument and returns a Completable2 created around a
 * LensRequestAction built from all eight stored values.
 */
package com.belrorix.camerakit.internal;

public final class ChainedCallback extends LambdaBase implements Function3 {
    public final Object payload;
    public final Object metadata;
    public final Function3 nextStep;
    public final ValueProvider3 dispatcher;
    public final CacheStore sessionHolder;
    public final CacheEvent subscriber;
    public final long delayMillis;
    public final SessionProcessor emitter;

    public ChainedCallback(CacheStore sessionHolder, long delayMillis, SuccessCallbackDisposable subscriber,
                           ValueProvider3 dispatcher, Object payload, SessionProcessor emitter, Object metadata,
                           Function3 nextStep) {
        super(1);
        this.sessionHolder = sessionHolder;
        this.delayMillis = delayMillis;
        this.subscriber = subscriber;
        this.dispatcher = dispatcher;
        this.payload = payload;
        this.metadata = metadata;
        this.nextStep = nextStep;
        this.emitter = emitter;
    }

    @Override
    public final Object invoke(Object p0) {
        // The cast only checks the type: a non-Unit argument throws ClassCastException, and the
        // value itself is never used.
        Unit unit = (Unit) p0;
        // LensRequestAction takes the fields in a different order from this constructor, so keep
        // both lists aligned when either one changes.
        return Completable2.create(new LensRequestAction(sessionHolder, delayMillis, subscriber, dispatcher, payload,
                emitter, metadata, nextStep));
    }

}
