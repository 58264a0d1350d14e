/*
 * Groups a LensCore with three lazily resolved services whose initializers each receive this
 * instance.
 */
package com.belrorix.camerakit.internal;

public final class LazyServices {
    public final LensCore core;
    /**
     * Field initializers run before the constructor body, so these initializers exist before core
     * is assigned and must read core only when resolved.
     */
    public final LazyValue lazyResourceResolver = LazyFactory.createSynchronizedLazy(new ResourceResolverInitializer(this));
    public final LazyValue lazyLensRepository = LazyFactory.createSynchronizedLazy(new OnboardingTooltipFlag(this));
    public final LazyValue lazyAnalytics = LazyFactory.createSynchronizedLazy(new OnboardingTooltipEnabledProvider(this));

    public LazyServices(LensCore core) {
        this.core = core;
    }
}
