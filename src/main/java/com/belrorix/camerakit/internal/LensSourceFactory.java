/*
 * Builds stream transformers that attach a lens carousel configuration to an upstream.
 * createSourceFactory captures the optional integer settings, a flag and a download animation
 * type, and returns a transformer that calls createLensSource for each upstream. createLensSource
 * combines those values with fixed settings, such as a disabled enlarge mode and the status icon
 * spec, into a LensCarouselConfig. It wraps the config in a CallbackDispatcher and hooks that into
 * the upstream through doOnLifecycle, leaving the other two hooks as empty defaults.
 */
package com.belrorix.camerakit.internal;

import app.media.picker.DrawableResources;

public abstract class LensSourceFactory {

    public static StreamTransformer createSourceFactory(
            Integer num, Integer num2, Integer num3, Integer num4, Integer num5, boolean z, DownloadAnimationType downloadAnimationType) {
        // The animation type is checked here, so a null fails when the factory is created rather
        // than when a stream is built.
        NullChecks2.checkNotNullParam(downloadAnimationType, "downloadAnimationType");
        return (given) -> createLensSource(num, num2, num3, num4, num5, z, downloadAnimationType, given);
    }

    public static final StreamSource createLensSource(Integer num, Integer num2, Integer num3, Integer num4, Integer num5, boolean z, DownloadAnimationType function, FeatureHost upstream) {
        NullChecks2.checkNotNullParam(function, "$downloadAnimationType");
        NullChecks2.checkNotNullValue(upstream, "upstream");
        UnitTypeResolver resolver = UnitTypeResolver.INSTANCE;
        LensCarouselConfig config = new LensCarouselConfig(
                resolver,
                null,
                null,
                num,
                num2,
                num3,
                num4,
                null,
                new StatusIconSpec(DrawableResources.camerakit_lens_info_tooltip, DrawableResources.camerakit_ic_status_error, 1.4f, 0.9f),
                false,
                false,
                num5,
                false,
                null,
                z,
                function,
                true,
                true,
                false,
                EnlargeMode.DISABLED,
                new FastLensApplyConfiguration(),
                false,
                new DefaultCarouselHandler(),
                new DefaultCarouselListener(),
                0.25f
        );
        CallbackDispatcher dispatcher = new CallbackDispatcher(config);
        return upstream.doOnLifecycle(new ConsumerAdapter4(dispatcher), FunctionDefaults.EMPTY_CONSUMER, FunctionDefaults.EMPTY_ACTION);
    }
}
