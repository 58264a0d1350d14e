/*
 * One-argument function that casts its argument to Long and returns the held statistics' maximum.
 */
package com.belrorix.camerakit.internal;

public final class LongMapper extends LambdaBase implements Function3 {
    public final RunningStatistics statistics;

    public LongMapper(RunningStatistics runningStatistics) {
        super(1);
        this.statistics = runningStatistics;
    }

    @Override
    public Object invoke(Object obj) {
        Long tick = (Long) obj;
        return this.statistics.getMax();
    }
}
