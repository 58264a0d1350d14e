/*
 * Zero-argument factory that, on each compute, takes a fresh value from the wrapper's supplier and
 * pairs it with the wrapper's scheduler in a ScheduledResult.
 */
package com.belrorix.camerakit.internal;

public final class ResultFactory extends LambdaBase implements NetworkReachabilityProvider {

    public final SchedulerWrapper schedulerWrapper;

    public ResultFactory(SchedulerWrapper schedulerWrapper) {
        super(0);
        this.schedulerWrapper = schedulerWrapper;
    }

    @Override
    public final Object compute() {
        return new ScheduledResult(schedulerWrapper.supplier.get(), schedulerWrapper.scheduler);
    }
}
