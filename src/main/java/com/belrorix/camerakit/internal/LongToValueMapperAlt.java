package com.belrorix.camerakit.internal;

public final class LongToValueMapperAlt extends LambdaBase implements UnaryFunction {
    public final RunningStatistics statistics;

    public LongToValueMapperAlt(RunningStatistics runningStatistics) {
        super(1);
        this.statistics = runningStatistics;
    }

    @Override
    public final Object invoke(Object obj) {
        Long tick = (Long) obj;
        return this.statistics.snapshot();
    }
}
