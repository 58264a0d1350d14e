/*
 * Adds a disposable to a container that must not be null and returns the same disposable, so the
 * call can sit inside an expression.
 */
package com.belrorix.camerakit.internal;

public abstract class DisposableUtils {
    public static final Disposable2 addTo(Disposable2 disposable, DisposableOwner disposableContainer) {
        Intrinsics2.checkNotNullParameter(disposableContainer, "disposableContainer");
        disposableContainer.add(disposable);
        return disposable;
    }
}
