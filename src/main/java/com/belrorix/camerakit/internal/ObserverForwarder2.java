/*
 * Observer that sends items, completion and errors to the downstream observer held by an
 * ObserverHolder, and on subscription registers the upstream disposable in that holder's
 * disposable container through DisposableHelper.h.
 */
package com.belrorix.camerakit.internal;

public final class ObserverForwarder2 implements ResultObserver2 {
    public final ObserverHolder downstreamHolder;

    public ObserverForwarder2(ObserverHolder observerHolder) {
        this.downstreamHolder = observerHolder;
    }

    @Override
    public final void onComplete() {
        // The downstream is looked up through the holder on every signal rather than kept here.
        this.downstreamHolder.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.downstreamHolder.downstream.onError(th);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstreamHolder.downstream.onNext(obj);
    }

    @Override
    public final void onSubscribe(Disposable2 disposable) {
        DisposableContainer compositeDisposable = this.downstreamHolder.disposables;
        // getClass makes a missing container fail with NullPointerException here, before
        // DisposableHelper is called.
        compositeDisposable.getClass();
        DisposableHelper.h(compositeDisposable, disposable);
    }
}
