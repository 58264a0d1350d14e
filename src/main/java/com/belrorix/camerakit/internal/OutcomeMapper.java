/*
 * Maps carousel events to reactive results.
 */
package com.belrorix.camerakit.internal;

import dsl.LensComponent;

public final class OutcomeMapper extends LambdaBase implements Function3 {
    public final CarouselLensController controller;

    public OutcomeMapper(CarouselLensController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object event) {
        LensComponent.Carousel.LensActivationState state;
        // Checked in order: ActiveLensEvent gives IdleActive, Load and Reload events pass their
        // value to loadLenses, DeactivateEvent gives Deactivated, and anything else gives
        // EmptyCompletable.
        if (event instanceof ActiveLensEvent) {
            state = LensComponent.Carousel.LensActivationState.ActiveState.IdleActive.INSTANCE;
        } else if (event instanceof LoadEvent) {
            return controller.loadLenses(((LoadEvent) event).value);
        } else if (event instanceof ReloadEvent) {
            return controller.loadLenses(((ReloadEvent) event).value);
        } else if (event instanceof DeactivateEvent) {
            state = LensComponent.Carousel.LensActivationState.Deactivated.INSTANCE;
        } else {
            return EmptyCompletable.INSTANCE;
        }

        // Only the active and deactivate branches reach this line, emitting their state as a
        // single-item Observable2.
        return Observable2.just(state);
    }

}
