/*
 * Passes every signal from upstream straight to a ResultObserver2 and hands itself to that
 * observer as the Disposable. dispose and isDisposed go to the upstream disposable received in
 * onSubscribe, so both require onSubscribe to have run first.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class ForwardingObserver2 implements ResultObserver2, Disposable {
    public final ResultObserver2 downstream;
    public Disposable upstream;

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable error) {
        this.downstream.onError(error);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // RxJava's validate refuses a second upstream, disposing it and reporting the error, so
        // only the first subscription is forwarded.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    public ForwardingObserver2(ResultObserver2 downstream) {
        this.downstream = downstream;
    }
}
