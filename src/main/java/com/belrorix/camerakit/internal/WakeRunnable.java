/*
 * Runnable that calls g(true) on the target given at construction each time it runs.
 */
package com.belrorix.camerakit.internal;

public final class WakeRunnable implements Runnable {
    public final WakeTarget target;

    public WakeRunnable(WakeTargetImpl wakeTarget) {
        this.target = wakeTarget;
    }

    @Override
    public final void run() {
        this.target.g(true);
    }
}
