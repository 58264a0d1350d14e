/*
 * Function that stores the given audio source but ignores its argument and always returns
 * UnitResult.INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class UnitFunction3 extends LambdaBase implements UnaryFunction {
    public final Object source;

    public UnitFunction3(LensAudioSource lensAudioSource) {
        super(1);
        this.source = lensAudioSource;
    }

    @Override
    public final Object invoke(Object obj) {
        return UnitResult.INSTANCE;
    }
}
