/*
 * Shared function that wraps an ActionConsumer2 in an observable. Each subscriber at once receives
 * the consumer itself, and disposing that subscription sends the consumer a DisposedEvent.
 */
package com.belrorix.camerakit.internal;

public final class NetworkStateSource extends Lambda implements Function3 {
    public static final NetworkStateSource INSTANCE = new NetworkStateSource();

    public NetworkStateSource() {
        super(1);
    }

    public static DeferredEmitter createSource(ActionConsumer2 actionConsumer2) {
        // Nothing happens until subscription, and each new subscription runs subscribe again.
        return Observable2.create(emitter -> subscribe(actionConsumer2, emitter));
    }

    public static final void subscribe(ActionConsumer2 actionConsumer2, ContentListener emitter) {
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) emitter;
        subscriber.onNext(actionConsumer2);
        // Once the subscription is disposed, the consumer gets one last update
        DisposableHelper.set(subscriber, Disposable2.fromRunnable(() -> onDisposed(actionConsumer2)));
    }

    public static final void onDisposed(ActionConsumer2 actionConsumer2) {
        // Runs once per disposed subscription.
        actionConsumer2.accept(new DisposedEvent(true, 2));
    }

    @Override
    public final Object invoke(Object obj) {
        return createSource((ActionConsumer2) obj);
    }
}
