/*
 * Chooses the update stream for a state. An active state yields the render-stats sample for the
 * lens request, concatenated with the stream built for that request and lens. Any other state
 * yields a single empty update.
 */
package com.belrorix.camerakit.internal;

public final class LensUpdateMapper extends LambdaBase implements UnaryFunction {
    public final RenderStatsProvider source;
    public final ChannelOwner lensRequest;
    public final Item lensHandle;

    public LensUpdateMapper(RenderStatsProvider renderStatsProvider, ChannelOwner channelOwner, Item item) {
        super(1);
        this.source = renderStatsProvider;
        this.lensRequest = channelOwner;
        this.lensHandle = item;
    }

    @Override
    public final Object invoke(Object obj) {
        Observable2 observable;
        if (((AbstractStateHolder) obj) instanceof ActiveState) {
            Observable2 sample = this.source.sample(this.lensRequest);
            RenderStatsProvider renderStatsProvider = this.source;
            ChannelOwner channelOwner = this.lensRequest;
            Item item = this.lensHandle;
            // The lens is null-checked only on the active path, before the stream is built.
            Intrinsics2.checkNotNullExpressionValue(item, "lens");
            observable = Observable2.concat(sample, renderStatsProvider.buildStream(channelOwner, item));
        } else {
            observable = Observable2.just(EmptyUpdate.INSTANCE);
        }
        return observable;
    }
}
