package com.belrorix.camerakit.internal;

public final class ProviderCallFunction extends LambdaBase implements Function3 {
    public final RunningStatistics provider;

    public ProviderCallFunction(RunningStatistics provider) {
        super(1);
        this.provider = provider;
    }

    @Override
    public final Object invoke(Object obj) {
        // The Long argument is ignored, and every call returns the provider's current value.
        Long it = (Long) obj;
        return this.provider.current();
    }
}
