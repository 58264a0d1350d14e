package com.belrorix.camerakit.internal;

public final class TimestampSource extends LambdaBase implements Function3 {
    public final RunningStatistics source;

    public TimestampSource(RunningStatistics runningStatistics) {
        super(1);
        this.source = runningStatistics;
    }

    @Override 
    public final Object invoke(Object obj) {
        // The input must be a Long or null. Its value is ignored and the current snapshot
        // returned.
        Long l = (Long) obj;
        return this.source.snapshot();
    }
}
