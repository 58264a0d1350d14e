/*
 * Supplies a show animator from the ViewTransitioner only while its current state is a ShownState.
 * In any other state, a null state included, get returns null.
 */
package com.belrorix.camerakit.internal;

public final class ConditionalResolver extends LambdaBase implements ValueProvider3 {
    public final ViewTransitioner owner;

    public ConditionalResolver(ViewTransitioner transitioner) {
        super(0);
        this.owner = transitioner;
    }

    @Override
    public final Object get() {
        ViewTransitioner owner = this.owner;
        AbstractDefault state = owner.currentState;
        if (!(state instanceof ShownState)) {
            state = null;
        }
        if (state != null) {
            return ViewTransitioner.createShowAnimator(owner);
        }
        return null;
    }
}
