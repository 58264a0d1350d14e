/*
 * Maps a CarouselBuilder to CarouselWidgets by combining it with the proxy component's config and
 * a track that the track provider builds under the name aboveCarouselWidgets; each invoke creates
 * a new track.
 */
package com.belrorix.camerakit.internal;

public final class CarouselWidgetsMapper extends LambdaBase implements Function3 {

    public final ProxyComponentBase provider;

    public final TrackProvider config;

    public CarouselWidgetsMapper(ProxyComponent proxyComponent, TrackProvider trackProvider) {
        super(1);
        this.provider = proxyComponent;
        this.config = trackProvider;
    }

    @Override
    public final Object invoke(Object obj) {
        CarouselBuilder builder = (CarouselBuilder) obj;
        Intrinsics2.checkNotNullParameter(builder, "builder");
        return new CarouselWidgets(builder, provider.getConfig(), config.createTrack("aboveCarouselWidgets").build());
    }
}
