/*
 * Function that takes a lens core and builds a FilterController from it, together with the session
 * source, session id, event sink and three clocks captured at construction. The same captured
 * values are reused for every core passed in.
 */
package com.belrorix.camerakit.internal;

public final class LensSessionFactory extends LambdaBase implements Function3 {
    public final LensSource2 sessionFactory;
    public final Integer sessionId;
    public final ResultListener eventSink;
    public final Clock clock;
    public final TimeoutConverter wallClock;
    public final TimeoutConverter monotonicClock;

    public LensSessionFactory(LensSource2 bundle, Integer num, ResultListener resultListener, Clock clock, TimeoutConverter wallClock, TimeoutConverter monotonicClock) {
        super(1);
        this.sessionFactory = bundle;
        this.sessionId = num;
        this.eventSink = resultListener;
        this.clock = clock;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null core is rejected before construction, and a non-CacheStore argument fails in the
        // cast with ClassCastException.
        NullChecks2.checkParameterNotNull((CacheStore) obj, "lensCore");
        return new FilterController((CacheStore) obj, sessionFactory, sessionId, eventSink, clock, wallClock, monotonicClock);
    }
}
