/*
 * Returns true when a carousel item is round: a ShapedItem or ShapedPlaceholder whose shape is
 * ROUND, or any RoundItem. Other items give false, and a null item is rejected.
 */
package com.belrorix.camerakit.internal;

public final class RoundItemPredicate extends LambdaBase implements Function3 {
    public static final RoundItemPredicate INSTANCE = new RoundItemPredicate();

    public RoundItemPredicate() {
        super(1);
    }

    @Override
    public final Object a(Object obj) {
        CarouselItem carouselItem = (CarouselItem) obj;
        Intrinsics2.checkNotNullParameter(carouselItem, "itemModel");
        return Boolean.valueOf((carouselItem instanceof ShapedItem) && ((ShapedItem) carouselItem).shape == ItemShape.ROUND || ((carouselItem instanceof ShapedPlaceholder) && ((ShapedPlaceholder) carouselItem).shape == PlaceholderShape.ROUND) || (carouselItem instanceof RoundItem));
    }
}
