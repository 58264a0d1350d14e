/*
 * Zero-argument check that calls retry on its target only when the requested and handled counters
 * differ. It returns Unit either way.
 */
package com.belrorix.camerakit.internal;

public final class RetryChecker extends LambdaBase implements NetworkReachabilityProvider {

    public final RetryTarget target;

    public RetryChecker(RetryTarget target) {
        super(0);

        this.target = target;
    }

    @Override
    public final Object compute() {
        RetryTarget target = this.target;
        if (target.requested.get() != target.handled.get()) {
            this.target.retry();
        }

        return UnitValue.INSTANCE;
    }
}
