/*
 * Completable that finishes at once: each subscriber first receives an already-disposed handle and
 * then a completion signal, with no error.
 */
package com.belrorix.camerakit.internal;

public final class EmptyObservable extends Completable {

    public static final EmptyObservable INSTANCE = new EmptyObservable();

    @Override // com.belrorix.camerakit.internal.Completable
    public final void subscribeActual(Observer observer) {
        observer.onSubscribe(DisposedSingleton.INSTANCE);
        observer.onComplete();
    }
}
