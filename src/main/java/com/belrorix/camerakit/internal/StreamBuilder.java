/*
 * Function that takes a channel owner, subscribes to its channel's stream and passes each item to
 * a ScreenZonesUpdater bound to the zones provider.
 */
package com.belrorix.camerakit.internal;

public final class StreamBuilder extends LambdaBase implements Function3 {
    public final ScreenZonesProvider source;

    public static final void invokeWith(Function3 tmp0, Object p1) {
        Intrinsics2.checkNotNullParameter(tmp0, "$tmp0");
        tmp0.invoke(p1);
    }

    public final StreamSource buildStream(ChannelOwner source) {
        Observable2 stream = source.getChannel().observe();
        Function3 handler = new ScreenZonesUpdater(this.source);
        // Each call makes a new updater and a new subscription, and returns what subscribeWith
        // gives back.
        return stream.subscribeWith(item -> invokeWith(handler, item));
    }

    public StreamBuilder(ScreenZonesProvider screenZonesProvider) {
        super(1);
        this.source = screenZonesProvider;
    }

    @Override
    public final Object invoke(Object p1) {
        return buildStream((ChannelOwner) p1);
    }
}
