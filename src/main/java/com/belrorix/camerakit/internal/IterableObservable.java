/*
 * Emits the items of an Iterable to an observer. A failure in iterator() or in the first hasNext()
 * goes to ErrorReporter2.a and then to onError. In those error cases a no-op onSubscribe comes
 * first, so every path calls onSubscribe before any other signal.
 */
package com.belrorix.camerakit.internal;

import java.util.Iterator;

public final class IterableObservable extends FeatureHost {
    public final Iterable source;

    public IterableObservable(Iterable source) {
        super();
        this.source = source;
    }

    @Override
    public final void subscribeActual(ResultObserver2 observer) {
        Iterator iterator;
        try {
            iterator = this.source.iterator();
        } catch (Throwable error) {
            ErrorReporter2.a(error);
            observer.onSubscribe(NoOpDisposable.INSTANCE);
            observer.onError(error);
            return;
        }

        boolean hasNext;
        try {
            hasNext = iterator.hasNext();
        } catch (Throwable error) {
            ErrorReporter2.a(error);
            observer.onSubscribe(NoOpDisposable.INSTANCE);
            observer.onError(error);
            return;
        }

        // An empty iterable completes at once, without creating a subscription.
        if (!hasNext) {
            observer.onSubscribe(NoOpDisposable.INSTANCE);
            observer.onComplete();
        } else {
            FromIterableSubscription subscription = new FromIterableSubscription(observer, iterator);
            observer.onSubscribe(subscription);
            // Emission through b() starts only if the subscription's d flag is still false after
            // onSubscribe returns.
            if (!subscription.d) {
                subscription.b();
            }
        }
    }
}
