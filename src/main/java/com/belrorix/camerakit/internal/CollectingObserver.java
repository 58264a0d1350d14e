/*
 * Observer that adds every item to the given collection and, on completion, emits that whole
 * collection as one item followed by completion downstream. An error drops the collection and
 * passes through. dispose and isDisposed delegate to the upstream Disposable stored in
 * onSubscribe.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

public final class CollectingObserver implements ResultObserver2, Disposable {
    public Disposable upstream;
    public final ResultObserver2 downstream;
    public Collection buffer;

    @Override
    public final boolean isDisposed() {
        return this.upstream.isDisposed();
    }

    @Override
    public final void onComplete() {
        // The buffer field is nulled before emitting, so the collection is handed downstream once
        // and no longer held here.
        Collection collection = this.buffer;
        this.buffer = null;
        this.downstream.onNext(collection);
        this.downstream.onComplete();
    }

    @Override
    public final void onError(Throwable th) {
        this.buffer = null;
        this.downstream.onError(th);
    }

    @Override
    public final void onSubscribe(Disposable disposable2) {
        // validate refuses a second upstream and disposes it, so only the first is kept and
        // announced downstream.
        if (DisposableHelper.validate(this.upstream, disposable2)) {
            this.upstream = disposable2;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onNext(Object t) {
        this.buffer.add(t);
    }

    @Override
    public final void dispose() {
        this.upstream.dispose();
    }

    public CollectingObserver(ResultObserver2 downstream, Collection buffer) {
        this.downstream = downstream;
        this.buffer = buffer;
    }
}
