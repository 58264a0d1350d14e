/*
 * Observer that links a Disposable2 upstream to a ValueSubscription. It stores the first valid
 * upstream and hands itself to the subscriber, and cancelling it also disposes that upstream.
 */
package com.belrorix.camerakit.internal;

public final class DisposableForwardingObserver extends ValueSubscription implements Observer3 {
    public Disposable2 upstream;

    public DisposableForwardingObserver(ResultObserver2 resultObserver2) {
        super(resultObserver2);
    }

    public final void onSubscribe(Disposable2 disposable) {
        // validate refuses a second upstream, so only the first one is kept and announced.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.subscriber.onSubscribe(this);
        }
    }

    public final void cancel() {
        super.cancel();
        this.upstream.dispose();
    }
}
