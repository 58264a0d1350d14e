/*
 * Builds observables that give each live subscriber a single Unit emission, with no completion
 * signal.
 */
package com.belrorix.camerakit.internal;

public abstract class SubscriptionHelper {
    public static void emitOnce(HandlerHost this$0, ValueProvider3 $handler, ContentListener s) {
        Intrinsics2.checkNotNullParameter(this$0, "this$0");
        Intrinsics2.checkNotNullParameter($handler, "$handler");
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) s;
        // A disposed subscriber gets nothing; otherwise an empty disposable is attached before the
        // one emission.
        if (!subscriber.isDisposed()) {
            DisposableRefs.set(subscriber, Disposable2.empty());
            subscriber.onNext(UnitValue.INSTANCE);
        }
    }

    public static EmitterObservable createObservable(DefaultHandlerHost host, ValueProvider3 handler) {
        HandlerHost owner = host;
        return Observable2.create(listener -> emitOnce(owner, handler, listener));
    }
}
