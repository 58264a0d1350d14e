/*
 * A callback that unpacks a pair of view and Margins, passes both to the builder's
 * ViewMarginsRenderer, and returns Unit.
 */
package com.belrorix.camerakit.internal;

public final class ViewRenderer extends LambdaBase implements Function3 {
    public final ViewAttachableBuilder builder;

    public ViewRenderer(ViewAttachableBuilder viewAttachableBuilder) {
        super(1);
        this.builder = viewAttachableBuilder;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair2 pair = (Pair2) obj;
        Object view = pair.first;
        Margins margins = (Margins) pair.second;
        ViewMarginsRenderer renderer = this.builder.renderer;
        // The view is null-checked before it reaches map.
        NullChecks2.checkNotNullExpressionValue(view, "view");
        renderer.map(view, margins);
        return Unit.INSTANCE;
    }
}
