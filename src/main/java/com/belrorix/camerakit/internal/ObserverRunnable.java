/*
 * Task that, when run, signals completion to the captured observer by calling onComplete.
 */
package com.belrorix.camerakit.internal;

public final class ObserverRunnable implements Task {
    public final ResultObserver2 observer;

    public ObserverRunnable(CompletionObserver observer) {
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.observer.onComplete();
    }
}
