/*
 * Completable that, when subscribed, subscribes the first source with an AtomicDisposableObserver3
 * that carries the downstream observer and the second source; the second source is reached only
 * through that observer.
 */
package com.belrorix.camerakit.internal;

public final class ComposedSubscribeSource extends Completable {
    public final CompletableSource firstSource;
    public final CompletableSource secondSource;

    @Override
    public final void subscribeActual(CompletableObserver observer) {
        ((Completable) this.firstSource).subscribe(new AtomicDisposableObserver3(observer, this.secondSource));
    }

    public ComposedSubscribeSource(CompletableSource completableSource, Completable completable) {
        this.firstSource = completableSource;
        this.secondSource = completable;
    }
}
