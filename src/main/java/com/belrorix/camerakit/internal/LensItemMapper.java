/*
 * Stateless singleton that converts an Item into LensData through LensContentMapper and returns an
 * Observable2 emitting one FirstFrameProcessed render state for it.
 */
package com.belrorix.camerakit.internal;

import dsl.LensComponent;

public final class LensItemMapper extends LambdaBase implements Function3 {

    public static final LensItemMapper INSTANCE = new LensItemMapper();

    public LensItemMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Item item = (Item) obj;
        Intrinsics2.checkNotNullExpressionValue(item, "lens");
        LensData lensData = LensContentMapper.map(item);
        return Observable2.just(new LensComponent.LensRenderer.RenderState.FirstFrameProcessed(lensData));
    }

}
