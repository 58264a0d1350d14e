/*
 * Holds every argument needed to build an AudioStream. When invoked, it creates one from a
 * CreateStreamSource carrying all eight values.
 */
package com.belrorix.camerakit.internal;

public final class CreateStreamAction extends LambdaBase implements Function3 {

    public final CacheStore source;
    public final long timestamp;
    public final CacheEvent streamOptions;
    public final NetworkReachabilityProvider listener;
    public final Object firstArg;
    public final Object secondArg;
    public final Function3 continuation;
    public final SchedulerProvider scheduler;

    @Override
    public final Object invoke(Object arg) {
        // The argument is only cast and never read, so a non-null value of another type fails with
        // ClassCastException.
        Unit unit = (Unit) arg;
        // The order passed here differs from the field order: scheduler comes before secondArg,
        // and continuation comes last.
        return AudioStream.create(new CreateStreamSource(source, timestamp, streamOptions, listener, firstArg, scheduler, secondArg, continuation));
    }

    public CreateStreamAction(CacheStore source, long timestamp, CacheEventImpl streamOptions, NetworkReachabilityProvider listener, Object firstArg, SchedulerProvider scheduler, Object secondArg, Function3 continuation) {
        super(1);
        this.source = source;
        this.timestamp = timestamp;
        this.streamOptions = streamOptions;
        this.listener = listener;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.continuation = continuation;
        this.scheduler = scheduler;
    }
}
