/*
 * Subscription handle that owns a consumer and a swappable disposable. It starts with the empty
 * completable as its observable until setObservable replaces it. Disposing it disposes the current
 * inner disposable and then drops the consumer reference. isDisposed reports only the state of the
 * swappable reference, not whether the consumer has been cleared.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.common.Consumer;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerSubscription implements SourceHandle, Disposable2 {

    public final Clock clock;
    public final AtomicReference consumerRef;
    public Observable2 observable;
    public final SwappableRef disposableRef;

    public ConsumerSubscription(Logger3 logger3, Consumer consumer) {
        Intrinsics2.checkNotNullParameter(consumer, "consumer");
        // The Logger3 argument is stored as the Clock field.
        this.clock = logger3;
        this.consumerRef = new AtomicReference<>(consumer);
        this.observable = EmptyCompletable.INSTANCE;
        this.disposableRef = new SwappableRef();
    }

    @Override
    public final Object createSource() {
        // Each call creates a fresh source object bound to this subscription.
        return new DisposableSubscriptionSource(this);
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this.disposableRef.value);
        // Clearing the reference after disposal means later reads of consumerRef see null.
        this.consumerRef.set(null);
    }

    @Override
    public final boolean isDisposed() {
        return this.disposableRef.isDisposed();
    }

    @Override
    public final ValueProvider2 setObservable(Observable2 observable2) {
        this.observable = observable2;
        // Returns this so that calls can be chained.
        return this;
    }
}
