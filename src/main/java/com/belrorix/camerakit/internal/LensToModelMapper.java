/*
 * Maps one lens item to a Single through the source's modelMapper, which is read at call time.
 */
package com.belrorix.camerakit.internal;

public final class LensToModelMapper extends LambdaBase implements Function3 {

    public final LensSourceHolder source;

    public LensToModelMapper(LensSourceHolder lensSourceHolder) {
        super(1);
        this.source = lensSourceHolder;
    }

    @Override
    public final Object invoke(Object p1) {
        Item item = (Item) p1;
        Function3 f = source.modelMapper;
        // A null item throws, naming lens, before the mapper runs.
        Intrinsics2.checkNotNullExpressionValue(item, "lens");
        return ( Single) f.invoke(item);
    }
}
