/*
 * Applies the source's mapper to the incoming value, reads the returned provider's value as an
 * EffectSource and returns that source's frame stream.
 */
package com.belrorix.camerakit.internal;

public final class ItemIdMapper extends LambdaBase implements Function3 {
    public final FlatMapSource source;

    @Override
    public final Object invoke(Object obj) {
        return ((EffectSource) ((ValueProvider2) this.source.mapper.invoke(obj)).getValue()).getFrameStream();
    }

    public ItemIdMapper(FlatMapSource flatMapSource) {
        super(1);
        this.source = flatMapSource;
    }
}
