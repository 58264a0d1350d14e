package com.belrorix.camerakit.internal;

public final class SourceTimeMapper extends LambdaBase implements Function3 {

    public final RunningStatistics clock;

    public SourceTimeMapper(RunningStatistics clock) {
        super(1);
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object input) {
        return clock.get();
    }
}
