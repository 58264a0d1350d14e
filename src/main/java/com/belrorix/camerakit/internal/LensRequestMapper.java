/*
 * Function that turns a channel owner into a Single. Events from the owner's channel are mapped to
 * states by EventToStateMapper and observed on the scheduler from config's retry policy. The
 * result is wrapped in a ReplayPublisher whose disposal uses config's delay, time unit and
 * scheduler.
 */
package com.belrorix.camerakit.internal;

public final class LensRequestMapper extends LambdaBase implements Function3 {
    public final DelayedDisposableSource config;

    /**
     * Casts the function's result to MappedState, and any other result throws ClassCastException.
     */
    public static final MappedState applyMapper(Function3 $tmp0, Object obj) {
        Intrinsics2.checkNotNullParameter($tmp0, "$tmp0");
        return (MappedState) $tmp0.invoke(obj);
    }

    public final Single buildRequest(ChannelOwner payload) {
        Observable2 requestStream = payload.getChannel().observe();

        Function3 baseLens = EventToStateMapper.INSTANCE;

        payload.hashCode();
        ReplayPublisher stateLog = new ReplayPublisher(requestStream.map(value -> applyMapper(baseLens, value)).observeOn(this.config.retryPolicy.current()));
        DelayedDisposableSource cacheLimits = this.config;
        return stateLog.delayDispose(cacheLimits.disposalDelay, cacheLimits.disposalDelayTimeUnit, cacheLimits.scheduler.get());
    }

    public LensRequestMapper(DelayedDisposableSource delayedDisposableSource) {
        super(1);
        this.config = delayedDisposableSource;
    }

    @Override
    public final Object invoke(Object obj) {
        return buildRequest((ChannelOwner) obj);
    }
}
