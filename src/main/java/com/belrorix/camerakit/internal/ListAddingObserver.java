/*
 * Subscribe handler that gives each subscriber its own RunningStatistics, listed in the registry
 * while the subscription lives.
 */
package com.belrorix.camerakit.internal;

public final class ListAddingObserver implements SubscribeHandler {
    public final StatisticsRegistry registry;

    public ListAddingObserver(StatisticsRegistry registry) {
        this.registry = registry;
    }

    @Override
    public final void run(ContentListener contentListener) {
        RunningStatistics statistics = new RunningStatistics();
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) contentListener;
        if (!subscriber.isDisposed()) {
            // The UnregisterTask disposable is set before the add, so disposing the subscriber
            // runs it with this registry and entry. A subscriber that is already disposed is
            // neither registered nor sent anything.
            DisposableUtil.set(subscriber, Disposable2.fromAction(new UnregisterTask(registry, statistics)));
            registry.statistics.add(statistics);
        }
        if (!subscriber.isDisposed()) {
            subscriber.onNext(statistics);
        }
    }
}
