/*
 * Maps a channel owner to a stream derived from its channel's health state, keyed by a label.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.TimeUnit;

public final class HealthCheckMapper extends LambdaBase implements Function3 {
    public final String label;
    public final LensUseCase source;

    public HealthCheckMapper(LensUseCase lensUseCase, String str) {
        super(1);
        this.source = lensUseCase;
        this.label = str;
    }

    public final StreamSource checkHealth(ChannelOwner channelOwner) {
        // The health flow is turned into a shared stream and bounded by a 10-second timeout on the
        // use case's scheduler. onErrorReturn replaces any error upstream of it with false, so
        // downstream sees a Boolean instead of an error.
        Observable3 healthSignal = CoroutineExtensions.toSharedFlow(channelOwner.getChannel()
                        .healthState())
                .timeout(10L, TimeUnit.SECONDS, this.source.schedulerProvider.scheduler())
                .onErrorReturn(value -> errorToFalse((Throwable) value));
        Function3 mapper = new KeyedSingleMapper(this.label);
        // Each health value becomes a source built by KeyedSingleMapper with the label.
        return healthSignal.flatMapSource(value -> mapToSource(mapper, value));
    }

    public static final StreamSource mapToSource(Function3 function3, Object obj) {
        NullChecks2.checkNotNullParameter(function3, "");
        return (StreamSource) function3.invoke(obj);
    }

    public static final Boolean errorToFalse(Throwable th) {
        return Boolean.FALSE;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a ChannelOwner, or the cast throws ClassCastException.
        return checkHealth((ChannelOwner) obj);
    }
}
