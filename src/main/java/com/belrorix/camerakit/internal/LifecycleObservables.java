/*
 * Builds observables that attach an observer to an Android Lifecycle for each subscriber. observe
 * keeps only a weak reference to the lifecycle and defers the work to subscribe. subscribe adds a
 * LifecycleObserverAdapter on the main thread and ties its removal to the subscriber's disposal.
 * If the lifecycle has already been collected, or the subscriber is already disposed, nothing is
 * attached.
 */
package com.belrorix.camerakit.internal;

import androidx.lifecycle.Lifecycle;

import java.lang.ref.WeakReference;

public abstract class LifecycleObservables {
    public static final void removeObserver(Lifecycle lifecycle, LifecycleObserverAdapter lifecycleObserverAdapter) {
        // The parameter name $observer is the label that appears in the null-check message.
        Intrinsics2.checkNotNullParameter(lifecycleObserverAdapter, "$observer");
        MainThreadChecks.requireMainThread();
        lifecycle.removeObserver(lifecycleObserverAdapter);
    }

    public static final void subscribe(WeakReference weakReference, ContentListener contentListener) {
        Intrinsics2.checkNotNullParameter(weakReference, "$weakLifecycle");
        // Returns null once the lifecycle has been garbage collected.
        Lifecycle lifecycle = (Lifecycle) weakReference.get();
        DisposableEmitter emitter = (DisposableEmitter) contentListener;
        if (!emitter.isDisposed() && lifecycle != null) {
            MainThreadChecks.requireMainThread();
            LifecycleObserverAdapter lifecycleObserverAdapter = new LifecycleObserverAdapter(emitter);
            lifecycle.addObserver(lifecycleObserverAdapter);
            // Disposing the emitter runs removeObserver, which repeats the MainThreadChecks call
            // that guards addObserver.
            DisposableHelper.replace(emitter, Disposable2.fromAction(() -> removeObserver(lifecycle, lifecycleObserverAdapter)));
        }
    }

    public static final DeferredEmitter observe(Lifecycle lifecycle) {
        // A weak reference means the returned observable does not keep the lifecycle reachable.
        WeakReference weakReference = new WeakReference<>(lifecycle);
        return Observable2.create(listener -> subscribe(weakReference, listener));
    }
}
