package com.belrorix.camerakit.internal;

public final class SubscriptionHandler implements NoOpHandler
{
    public final TrackingFaceSubscriber parent;

    public SubscriptionHandler(TrackingFaceSubscriber owner)
    {
        this.parent = owner;
    }

    /**
     * Registers a new item with the owner and passes it to the subscriber
     * @param onData the subscriber
     */
    @Override
    public final void run(ContentListener onData )
    {
        RunningStatistics action = new RunningStatistics();

        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) onData;
        if (!subscriber.isDisposed()) {
            DisposableHelper.set(subscriber, 
                               Disposable2.fromAction(new StatisticsDisposable(this.parent, action)));
            this.parent.actions.add(action);
        }
        if (!subscriber.isDisposed()) {
            subscriber.onNext(action);
        }
    }
}
