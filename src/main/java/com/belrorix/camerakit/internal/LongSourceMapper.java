package com.belrorix.camerakit.internal;

public final class LongSourceMapper extends LambdaBase implements Function3 {
    public final RunningStatistics source;

    public LongSourceMapper(RunningStatistics runningStatistics) {
        super(1);
        this.source = runningStatistics;
    }

    @Override
    public final Object invoke(Object obj) {
        Long l = (Long) obj;
        return this.source.current();
    }
}
