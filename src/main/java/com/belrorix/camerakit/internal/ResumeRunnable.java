/*
 * Runnable that pushes the RESUME event into the controller's eventSubject when run.
 */
package com.belrorix.camerakit.internal;

public final class ResumeRunnable implements Runnable {
    public final FilterController celestialBody;

    public ResumeRunnable(FilterController controller) {
        this.celestialBody = controller;
    }

    @Override
    public final void run() {
        this.celestialBody.eventSubject.onNext(NonEmptyStringCheck.RESUME);
    }
}
