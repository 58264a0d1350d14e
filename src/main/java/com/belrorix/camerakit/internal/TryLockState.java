/*
 * Try-lock over a SubscriberState's status: offer claims the state by moving status from 0 to -1
 * under the state's monitor, and dispatch resets it to 0.
 */
package com.belrorix.camerakit.internal;

public final class TryLockState extends AbstractEventHandler {
    public TryLockState() {
        super(0);
    }

    @Override
    public final boolean offer(SubscriberState state) {
        synchronized (state) {
            // Any non-zero status refuses the claim.
            if (state.status != 0) {
                return false;
            }
            state.status = -1;
            return true;
        }
    }

    @Override
    public final void dispatch(SubscriberState state) {
        synchronized (state) {
            state.status = 0;
        }
    }
}
