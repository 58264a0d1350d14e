/*
 * Creates a LensComponentBuilder whose parent and context are the given component, with primary,
 * secondary and config preset to empty or default values.
 */
package com.belrorix.camerakit.internal;

public abstract class ComponentBuilder5 {
    public static LensComponentBuilder createComponent(ProxyComponentBase proxyComponentBase) {
        Intrinsics2.checkNotNullParameter(proxyComponentBase, "parentComponent");
        LensComponentBuilder lensComponentBuilder = new LensComponentBuilder();
        lensComponentBuilder.parent = proxyComponentBase;
        // The result of setContext is cast back, so the defaults below are set on the object it
        // returns.
        LensComponentBuilder builder = (LensComponentBuilder) lensComponentBuilder.setContext(proxyComponentBase);
        builder.primary = EmptyCompletable.INSTANCE;
        builder.secondary = Observable2.just(Margins.EMPTY);
        builder.config = DefaultConfig.INSTANCE;
        return builder;
    }
}
