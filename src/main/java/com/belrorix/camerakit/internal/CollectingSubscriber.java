/*
 * Creates a fresh RunningStatistics listener for a subscriber, registers it with the pause
 * controller and delivers it to the subscriber.
 */
package com.belrorix.camerakit.internal;

public final class CollectingSubscriber implements ThrowingAction {

    public final EffectPauseController pauseController;

    public CollectingSubscriber(EffectPauseController pauseController) {
        this.pauseController = pauseController;
    }

    @Override
    public final void run(ContentListener listener) {
        RunningStatistics statistics = new RunningStatistics();
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) listener;
        // The disposable is installed before the listener is added. Disposing the subscriber
        // therefore runs ListenerRemover3 with this controller and listener, and a later cancel
        // skips delivery.
        if (subscriber.isCancelled() == false) {
            Disposable2 disposable = Disposable2.create(new ListenerRemover3(this.pauseController, statistics));
            DisposableHelper.set(subscriber, disposable);
            this.pauseController.listeners.add(statistics);
        }
        if (subscriber.isCancelled() == false) {
            subscriber.accept(statistics);
        }
    }

}
