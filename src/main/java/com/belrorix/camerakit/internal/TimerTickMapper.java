package com.belrorix.camerakit.internal;

/**
 * Each tick is cast to Long but not used; every tick maps to a fresh snapshot of the running
 * statistics.
 */
public final class TimerTickMapper extends LambdaBase implements UnaryFunction {
    public final RunningStatistics statistics;

    public TimerTickMapper(RunningStatistics statistics) {
        super(1);
        this.statistics = statistics;
    }

    @Override
    public final Object invoke(Object _it) {
        Long it = (Long) _it;
        return this.statistics.snapshot();
    }
}
