/*
 * Task that, when run, removes its stored RunningStatistics from the controller's listeners
 * collection.
 */
package com.belrorix.camerakit.internal;

public final class RemoveOnCancel implements Task {
    public final CameraSessionController controller;
    public final RunningStatistics listener;

    public RemoveOnCancel(CameraSessionController controller, RunningStatistics listener) {
        this.controller = controller;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.controller.listeners.remove(this.listener);
    }
}
