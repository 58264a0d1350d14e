/*
 * Shared stream that, on subscribe, only hands the observer DisposedSingleton.NEVER, so it emits
 * no item, no completion and no error.
 */
package com.belrorix.camerakit.internal;

public final class NeverObservable extends Observable2 {
    public static final NeverObservable INSTANCE = new NeverObservable();

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver) {
        resultObserver.onSubscribe(DisposedSingleton.NEVER);
    }
}
