/*
 * Maps any input to the same source Observable given at construction. The input is cast to
 * Observable2, but its value is not read.
 */
package com.belrorix.camerakit.internal;

public final class ConstantSourceMapper extends LambdaBase implements Function3 {
    public final Observable2 source;

    public ConstantSourceMapper(SourceObservable source) {
        super(1);
        this.source = source;
    }

    @Override
    public final Object invoke(Object input) {
        Observable2 inputObservable = (Observable2) input;
        return source;
    }
}
