package com.belrorix.camerakit.internal;

public final class ElapsedTimeMapper2 extends Lambda implements ExtensionRegistryProvider {
    public final RunningStatistics clock;

    public ElapsedTimeMapper2(RunningStatistics clock) {
        super(1);
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object obj) {
        Long ignored = (Long) obj;
        return clock.getMax();
    }
}
