package com.belrorix.camerakit.internal;

public final class SupplierMapper extends LambdaBase implements Function1 {
    public final RunningStatistics source;

    public SupplierMapper(RunningStatistics successfulResultCallback) {
        super(1);
        this.source = successfulResultCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.source.snapshot();
    }
}
