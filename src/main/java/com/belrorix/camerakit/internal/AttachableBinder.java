/*
 * Turns a DiagnosticsAttachable into a stream that, for each subscriber, links the attachable's
 * disposable to that subscriber and then emits a single Unit value.
 */
package com.belrorix.camerakit.internal;

public abstract class AttachableBinder {

    public static void emitAttached(DiagnosticsAttachable attachable, ContentListener consumerSubscriber) {
        NullChecks2.checkNotNullParameter(attachable, "");
        ConsumerSubscriber2 subscriber = (ConsumerSubscriber2) consumerSubscriber;
        // A subscriber already disposed gets neither the link nor the value.
        if (!subscriber.isDisposed()) {
            DisposableLinks.attach(subscriber, attachable.getDisposable());
            subscriber.onNext(UnitValue.INSTANCE);
        }
    }

    public static DeferredEmitter createBinding(DiagnosticsAttachable attachable) {
        return FeatureHost.create(consumerSubscriber -> emitAttached(attachable, consumerSubscriber));
    }
}
