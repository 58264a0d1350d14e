/*
 * Lets a subclass observe one upstream while also being the Disposable its users hold. The
 * upstream from onSubscribe lives in a single atomic slot, and dispose and isDisposed both act on
 * that slot.
 */
package com.belrorix.camerakit.internal;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A Disposable ResultObserver2 base class which takes care of resource management with one other Disposable.
 */
public abstract class AbstractDisposableObserver
implements ResultObserver2, Disposable {

    public final AtomicReference disposable = new AtomicReference<>();

    @Override
    public final boolean isDisposed() {
        // Disposed means the slot holds RxJava's shared DISPOSED marker.
        return disposable.get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(disposable);
    }

    @Override
    public final void onSubscribe(Disposable s) {
        SubscriptionSetter.setOnce(disposable, s, getClass());
    }
}
