package com.belrorix.camerakit.internal;

public final class ElapsedTimeMapper extends Lambda implements Function3 {
    public final RunningStatistics statistics;

    public ElapsedTimeMapper(RunningStatistics runningStatistics) {
        super(1);
        this.statistics = runningStatistics;
    }

    @Override
    public final Object invoke(Object obj) {
        // Ignores its argument and returns the statistics' value at the moment of the call.
        return this.statistics.currentValue();
    }
}
