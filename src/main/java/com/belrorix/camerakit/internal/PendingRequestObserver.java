/*
 * When a subscriber arrives, creates fresh running statistics, adds them to the checker's
 * listeners with a removal task tied to disposal, and emits them if the subscriber is still live.
 */
package com.belrorix.camerakit.internal;

public final class PendingRequestObserver implements ThrowingAction {
    public final ComplexEffectChecker checker;

    public PendingRequestObserver(ComplexEffectChecker complexEffectChecker) {
        this.checker = complexEffectChecker;
    }

    @Override
    public final void run(ContentListener contentListener) {
        RunningStatistics runningStatistics = new RunningStatistics();
        ConsumerSubscriber2 consumerSubscriber2 = (ConsumerSubscriber2) contentListener;
        if (!consumerSubscriber2.isDisposed()) {
            // The removal task is set on the subscriber before the listener is added.
            DisposableHelper.set(consumerSubscriber2, Disposable2.fromRunnable(new RemoveTaskRunnable2(this.checker, runningStatistics)));
            this.checker.listeners.add(runningStatistics);
        }
        // Checked again, so a subscriber disposed after registration receives no value.
        if (!consumerSubscriber2.isDisposed()) {
            consumerSubscriber2.emit(runningStatistics);
        }
    }
}
