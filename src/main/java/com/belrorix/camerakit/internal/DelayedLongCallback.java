package com.belrorix.camerakit.internal;

public final class DelayedLongCallback extends LambdaBase implements Function3 {
    public final RunningStatistics statistics;

    public DelayedLongCallback(RunningStatistics runningStatistics) {
        super(1);
        this.statistics = runningStatistics;
    }

    @Override
    public Object invoke(Object obj) {
        Long tick = (Long) obj;
        return this.statistics.getMax();
    }
}
