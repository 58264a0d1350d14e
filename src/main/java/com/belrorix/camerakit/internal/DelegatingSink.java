/*
 * Observable that hands each subscribing observer to target.onEvent. The sink itself emits
 * nothing, so everything the observer receives comes from the target.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class DelegatingSink extends Observable {
    @Override
    public final void subscribeActual(final Observer fm) {
        this.target.onEvent(fm);
    }

    /**
     * @param target the target to forward events to.
     */
    public DelegatingSink(final EventListener3 target) {
        super();
        this.target = target;
    }

    public final EventListener3 target;
}
