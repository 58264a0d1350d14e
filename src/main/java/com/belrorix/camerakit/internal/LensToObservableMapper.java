/*
 * Shared function that converts a lens Item into lens data and emits it once as an Applied render
 * state.
 */
package com.belrorix.camerakit.internal;

import dsl.LensComponent;

public final class LensToObservableMapper extends LambdaBase implements Function3 {
    public static final LensToObservableMapper instance = new LensToObservableMapper();

    public LensToObservableMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        Item item = (Item) p1;
        // Fails on a null item before any conversion takes place.
        Intrinsics2.checkNotNullExpressionValue(item, "lens");
        LensData lensData = LensContentMapper.toLensData(item);
        return Observable2.just(new LensComponent.LensRenderer.RenderState.Applied(lensData));
    }
}
