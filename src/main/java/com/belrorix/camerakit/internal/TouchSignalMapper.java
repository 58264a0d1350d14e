/*
 * Maps each TouchSignal to a fresh Observable2 without reading the signal. Each subscription to
 * that observable calls the tracked source's delegate i with the source and ties the result to the
 * subscriber.
 */
package com.belrorix.camerakit.internal;

public final class TouchSignalMapper extends LambdaBase implements Function3 {
    public final TrackedSource touchSource;

    public TouchSignalMapper(TrackedSource trackedSource) {
        super(1);
        this.touchSource = trackedSource;
    }

    /**
     * Runs once per subscriber. It wraps the result of delegate.i as an ActionDisposable and
     * attaches it to that subscriber through DisposableHelper.h.
     */
    public final static void emitTouch(TrackedSource it, ContentListener emitter) {
        Intrinsics2.h(it, "this$0");
        ActionDisposable acd = DisposableUtils.a(it.delegate.i(it));
        ConsumerSubscriber2 sub = (ConsumerSubscriber2) emitter;
        sub.getClass();
        DisposableHelper.h(sub, acd);
    }

    public final DeferredEmitter createObservable() {
        TrackedSource it = this.touchSource;
        return Observable2.E(
            it2 -> emitTouch(it, it2)
        );
    }

    @Override
    public final Object a(Object obj) {
        TouchSignal signal = (TouchSignal) obj;
        return this.createObservable();
    }
}
