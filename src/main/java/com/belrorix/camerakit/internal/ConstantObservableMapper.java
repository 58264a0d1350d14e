/*
 * Maps a Unit input to a stream of the single value DefaultValues.NONE; the input is cast and then
 * ignored, and one shared instance serves all callers.
 */
package com.belrorix.camerakit.internal;

public final class ConstantObservableMapper extends LambdaBase implements Function3 {

    public static final ConstantObservableMapper INSTANCE = new ConstantObservableMapper();

    public ConstantObservableMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        return FeatureHost.just(DefaultValues.NONE);
    }
}
