/*
 * Maps a loaded state to a latency record that holds the label and the state's timestamp minus the
 * stored start time.
 */
package com.belrorix.camerakit.internal;

public final class ElapsedTimeMapper3 extends LambdaBase implements UnaryFunction {
    public final NonBlankString label;
    public final long startTime;

    public ElapsedTimeMapper3(NonBlankString label, long startTime) {
        super(1);
        this.label = label;
        this.startTime = startTime;
    }

    @Override
    public final Object invoke(Object obj) {
        LoadedState state = (LoadedFilterState) obj;
        // For example, startTime 1000 and timestamp 1250 give a latency of 250, in the same units.
        return new LensLoadingLatency(this.label, state.timestamp() - this.startTime);
    }
}
