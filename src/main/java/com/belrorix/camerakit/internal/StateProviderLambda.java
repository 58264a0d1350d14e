/*
 * Each invoke reads the current value of the owner's pipeline state, pairs it with the owner's
 * scheduler in a new SchedulerTask, and returns that task wrapped in a new Disposable3.
 */
package com.belrorix.camerakit.internal;

public final class StateProviderLambda extends LambdaBase implements NetworkReachabilityProvider {
    public final SchedulerWrapper owner;

    public StateProviderLambda(SchedulerWrapper owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return new Disposable3(new SchedulerTask((StateSource) this.owner.pipeline.state.getValue(), this.owner.scheduler));
    }
}
