package com.belrorix.camerakit.internal;

/**
 * Forwards each dispatched observer to target unchanged, with no buffering.
 */
public final class DelegatingSink extends Observable3 {
    @Override
    public final void dispatch(final Observer3 fm) {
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
