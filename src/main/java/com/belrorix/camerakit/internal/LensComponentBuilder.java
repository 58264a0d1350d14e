/*
 * Collects a context, two observables and a config, then builds a CarouselState2 from them; build
 * fails if any of the four is still null.
 */
package com.belrorix.camerakit.internal;

public final class LensComponentBuilder extends ComponentBuilderBase {
    public LensComponentContext context;

    public Observable2 primary;

    public Observable2 secondary;

    public LensComponentConfig config;

    public final Object setContext(final Object o) {
        final LensComponentContext componentContext = (LensComponentContext) o;
        // getClass() throws NullPointerException for a null context, so the setter rejects null
        // before storing it.
        componentContext.getClass();
        this.context = componentContext;
        return this;
    }

    @Override
    public final Object build() {
        Preconditions2.checkNotNull(this.context, LensComponentContext.class);
        Preconditions2.checkNotNull(this.primary, Observable2.class);
        Preconditions2.checkNotNull(this.secondary, Observable2.class);
        Preconditions2.checkNotNull(this.config, LensComponentConfig.class);
        return new CarouselState2(this.context, this.primary, this.secondary, this.config);
    }
}
