/*
 * Ties a managed resource's lifetime to observers: it retains the resource when the first observer
 * arrives and releases it when the last one leaves, unless it is already released.
 */
package com.belrorix.camerakit.internal;

public final class ReleaseOnCompleteSubscriber extends ObserverLifecycleCallback {
    public final ManagedResource owner;

    public ReleaseOnCompleteSubscriber(ManagedResource owner) {
        this.owner = owner;
    }

    /**
     * The marker argument is ignored.
     */
    public ReleaseOnCompleteSubscriber(ManagedResource owner, int marker) {
        this(owner);
    }

    @Override
    public final void onFirstObserver() {
        this.owner.retain();
    }

    @Override
    public final void onLastObserverRemoved() {
        if (this.owner.released.get()) {
            return;
        }
        this.owner.release();
    }
}
