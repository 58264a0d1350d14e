/*
 * Single observer that maps its success value to a publisher and subscribes itself to that
 * publisher. It then relays the publisher's items, completion or error downstream. The atomic
 * reference it extends holds the current disposable: onSubscribe swaps in each new one, and
 * dispose and isDisposed act on whatever is held. Errors from the first source and from the mapper
 * both go to the same downstream.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSubscriber extends AtomicReference implements ResultObserver2, SubscriberSink, Disposable2 {
    public final ResultObserver2 downstream;
    public final MapperFunction mapper;

    public FlatMapSubscriber(ResultObserver2 downstream, MapperFunction mapper) {
        this.downstream = downstream;
        this.mapper = mapper;
    }

    @Override
    public final void dispose() {
        Disposables2.dispose(this);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        // The inner publisher's subscription replaces the first source's disposable, so dispose
        // reaches whichever is current.
        Disposables2.replace(this, disposable);
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final boolean isDisposed() {
        return Disposables2.isDisposed((Disposable2) get());
    }

    @Override
    public final void onSuccess(Object obj) {
        PublisherSource source;
        try {
            Object mapped = this.mapper.apply(obj);
            // A null mapping result becomes a NullPointerException, which the catch sends
            // downstream like any other mapper error.
            Objects.requireNonNull(mapped, "The mapper returned a null Publisher");
            source = (PublisherSource) mapped;
        } catch (Throwable th) {
            // Lets ErrorReporter2 inspect the throwable before it is delivered downstream.
            ErrorReporter2.rethrowIfFatal(th);
            this.downstream.onError(th);
            return;
        }
        // Skips subscribing if dispose ran while the mapper was executing, so no inner work starts
        // after disposal.
        if (!isDisposed()) {
            source.subscribe(this);
        }
    }
}
