package com.belrorix.camerakit.internal;

public final class StatisticsSupplier extends LambdaBase implements Function3 {
    public final RunningStatistics statistics;

    public StatisticsSupplier(RunningStatistics runningStatistics) {
        super(1);
        this.statistics = runningStatistics;
    }

    @Override
    public final Object invoke(Object obj) {
        Long tick = (Long) obj;
        return this.statistics.invoke();
    }
}
