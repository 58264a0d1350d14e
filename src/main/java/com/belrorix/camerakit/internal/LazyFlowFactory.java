/*
 * Zero-argument function that builds a new FilterStateMachine from the controller's lens core and
 * the controller on every call, and returns a FilterApplicator2 that combines the state machine,
 * the lens core and the controller.
 */
package com.belrorix.camerakit.internal;

public final class LazyFlowFactory extends LambdaBase implements ValueProvider3 {
    public final FilterController source;

    public LazyFlowFactory(FilterController controller) {
        super(0);
        this.source = controller;
    }

    @Override
    public final Object invoke() {
        FilterController renderer = this.source;
        CacheStore lensCore = renderer.lensCore;
        FilterStateMachine filterStateMachine = new FilterStateMachine(lensCore, renderer);
        filterStateMachine.toString();
        return new FilterApplicator2(filterStateMachine, lensCore, renderer);
    }
}
