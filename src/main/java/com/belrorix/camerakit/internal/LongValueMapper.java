package com.belrorix.camerakit.internal;

public final class LongValueMapper extends LambdaBase implements ExtensionRegistryProvider {
    public final RunningStatistics counter;

    public LongValueMapper(RunningStatistics counter) {
        super(1);
        this.counter = counter;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object obj) {
        // Input that is not a Long fails the cast. The output is the counter's snapshot.
        Long value = (Long) obj;
        return counter.snapshot();
    }
}
