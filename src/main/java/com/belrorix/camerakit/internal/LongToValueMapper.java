package com.belrorix.camerakit.internal;

public final class LongToValueMapper extends LambdaBase implements UnaryFunction {
    public final RunningStatistics statistics;

    public LongToValueMapper(RunningStatistics runningStatistics) {
        super(1);
        this.statistics = runningStatistics;
    }

    @Override
    public final Object invoke(Object obj) {
        Long tick = (Long) obj;
        return this.statistics.snapshot();
    }
}
