/*
 * Shared predicate that returns true only when the item is an OverlayCarouselItem; a null input
 * gives false.
 */
package com.belrorix.camerakit.internal;

public final class IsOverlayCheck extends LambdaBase implements ExtensionRegistryProvider {

    public static final IsOverlayCheck INSTANCE = new IsOverlayCheck();

    public IsOverlayCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return (CarouselItem2) it instanceof OverlayCarouselItem;
    }
}
