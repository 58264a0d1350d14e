/*
 * Runnable that delivers a stored error to a ScheduledObserver's downstream.
 */
package com.belrorix.camerakit.internal;

public final class ErrorDispatchRunnable implements Runnable {
    public final ScheduledObserver observer;
    public final Throwable error;

    public ErrorDispatchRunnable(ScheduledObserver observer, Throwable error) {
        this.observer = observer;
        this.error = error;
    }

    @Override
    public final void run() {
        try {
            observer.downstream.onError(error);
        } finally {
            observer.worker.dispose();
        }
    }
}
