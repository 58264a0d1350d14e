/*
 * Completable that gives each subscriber a SubscriberSink and registers it through onSubscribe
 * before running the source's configure. A non-fatal exception from configure goes to the
 * subscriber's onError, unless the sink was already disposed, in which case it goes to
 * ErrorReporter.
 */
package com.belrorix.camerakit.internal;

public final class SafeObservable extends Completable {

    public final IntentFilterConfigurer source;

    public SafeObservable(IntentFilterConfigurer source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        SubscriberSink as = new SubscriberSink(observer);
        observer.onSubscribe(as);
        try {
            source.configure(as);
        } catch (Throwable t) {
            ErrorReporter2.throwIfFatal(t);
            if (as.get() != DisposableHelper.DISPOSED) {
                // getAndSet swaps in DISPOSED atomically, so only one path delivers the error, and
                // the previous resource is disposed even if onError throws.
                Disposable2 current = (Disposable2) as.getAndSet(DisposableHelper.DISPOSED);
                if (current != DisposableHelper.DISPOSED) {
                    try {
                        as.downstream.onError(t);
                    } finally {
                        if (current != null) {
                            current.dispose();
                        }
                    }
                    return;
                }
            }
            ErrorReporter.onError(t);
        }
    }
}
