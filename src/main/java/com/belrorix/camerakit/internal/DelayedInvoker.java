/*
 * Runnable that, when run, passes its stored index to the owning PositionDispatcher's listener
 * through onPosition, so the call can be posted and run later.
 */
package com.belrorix.camerakit.internal;

public final class DelayedInvoker implements Runnable {
    public final PositionDispatcher owner;
    public final int index;

    public DelayedInvoker(PositionDispatcher owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public final void run() {
        owner.listener.onPosition(index);
    }
}
