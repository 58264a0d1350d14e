/*
 * Shared function that verifies its input and returns a newly deferred flow. A static helper
 * clears a consumer subscriber and emits null to it, unless the subscriber is already disposed.
 */
package com.belrorix.camerakit.internal;

public final class FlowFactory extends LambdaBase implements UnaryFunction {
    public static final FlowFactory INSTANCE = new FlowFactory();

    @Override
    public final Object invoke(Object obj) {
        ResultChecks.verify(obj);
        return emptyFlow();
    }

    public FlowFactory() {
        super(1);
    }

    public static DeferredEmitter emptyFlow() {
        // Builds a new deferred emitter on every call, around an ActionConsumer created with a
        // null argument.
        return Observable2.defer(new ActionConsumer(null));
    }

    public static final void disposeUnlessDone(FlowScope scope, ContentListener contentListener) {
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) contentListener;
        // Does nothing once the subscriber is disposed. Otherwise its held reference is cleared
        // before null is emitted.
        if (!subscriber.isDisposed()) {
            Disposables2.set(subscriber, null);
            subscriber.emit(null);
        }
    }
}
