/*
 * Function that ignores its ChannelOwner argument apart from a non-null check. On each call it
 * builds a new GrpcLensLandmarkersUriDataHandler from the call chain, logger and transformer
 * provider captured at construction, plus the default metrics publisher config.
 */
package com.belrorix.camerakit.internal;

public final class ItemFactory extends LambdaBase implements Function3 {
    public final CallChain callChain;
    public final Logger3 logger;
    public final NoNetworkTransformerProvider transformerProvider;

    public ItemFactory(CallChain callChain, DefaultLogger3 defaultLogger3, NoNetworkTransformerProvider noNetworkTransformerProvider) {
        super(1);
        this.callChain = callChain;
        this.logger = defaultLogger3;
        this.transformerProvider = noNetworkTransformerProvider;
    }

    @Override // com.belrorix.camerakit.internal.Function3
    public final Object invoke(Object obj) {
        Intrinsics2.checkNotNullParameter((ChannelOwner) obj, "it");
        return new GrpcLensLandmarkersUriDataHandler(this.callChain, this.logger, this.transformerProvider, MetricsPublisherConfig.DEFAULT);
    }
}
