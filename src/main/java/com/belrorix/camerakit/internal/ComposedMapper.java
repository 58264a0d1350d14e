/*
 * Composes two one-argument functions into one. The outer result is cast to ComposedResult, so any
 * other result type throws ClassCastException.
 */
package com.belrorix.camerakit.internal;

public final class ComposedMapper extends Lambda implements ExtensionRegistryProvider {
    public final ExtensionRegistryProvider outer;
    public final ExtensionRegistryProvider inner;

    @Override
    public final Object invoke(Object obj) {
        // Apply the inner mapping first, then the outer one.
        Object mappedInner = inner.invoke(obj);
        Object mappedOuter = outer.invoke(mappedInner);
        return (ComposedResult) mappedOuter;
    }

    /**
     * The outer function must be a CarouselWidgetsMapper, while the inner one may be any
     * ExtensionRegistryProvider.
     */
    public ComposedMapper(CarouselWidgetsMapper outer, ExtensionRegistryProvider inner) {
        super(1);
        this.outer = outer;
        this.inner = inner;
    }
}
