/*
 * Handler that runs when a cache operation is subscribed. If the event's disposable is already
 * disposed, it completes the operation at once. Otherwise it looks up the operation's subject
 * under the store's lock and binds a chain to the disposable: StartOperationMapper runs on the
 * subject, and FinishOperationAction runs when the chain terminates, whatever the outcome.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class SubscriptionRunnable implements EventHandler {
    public final CacheStore owner;
    public final long operationId;
    public final NetworkReachabilityProvider onStarted;
    public final Object startArgument;
    public final Object finishArgument;
    public final ExtensionRegistryProvider onFinished;
    public final DefaultPerformanceMonitor lifecycleListener;

    public SubscriptionRunnable(CacheStore owner,
                                long operationId,
                                NetworkReachabilityProvider onStarted,
                                Object startArgument,
                                DefaultPerformanceMonitor lifecycleListener,
                                Object finishArgument,
                                ExtensionRegistryProvider onFinished) {
        this.owner = owner;
        this.operationId = operationId;
        this.onStarted = onStarted;
        this.startArgument = startArgument;
        this.finishArgument = finishArgument;
        this.onFinished = onFinished;
        this.lifecycleListener = lifecycleListener;
    }

    @Override
    public final void handle(CacheEvent event) {
        // The event must be a SuccessCallbackDisposable; it serves both as the cancellation check
        // and as the slot that owns the chain's subscription.
        SuccessCallbackDisposable successCallbackDisposable = (SuccessCallbackDisposable) event;
        if (successCallbackDisposable.isDisposed()) {
            CacheStore.completeOperation(this.owner, this.operationId);
            return;
        }

        if (!successCallbackDisposable.isDisposed()) {
            CacheStore cacheStore = this.owner;
            // subjects is read only while the store's lock is held, and the lock is released in
            // finally before any subscription work, so the chain never runs under it.
            ReentrantLock reentrantLock = cacheStore.lock;
            long j = this.operationId;
            reentrantLock.lock();
            AudioSubject audioSubject;
            try {
                audioSubject = (AudioSubject) cacheStore.subjects.get(j);
            } finally {
                reentrantLock.unlock();
            }
            // With no subject for this id, the slot is set to null, so no chain runs and the
            // operation is not completed here; with a subject, the chain is subscribed immediately
            // and its disposable goes into the slot.
            DisposableHelper.replace(successCallbackDisposable, audioSubject != null ? new Maybe(audioSubject).flatMap((new StartOperationMapper(owner, operationId, successCallbackDisposable, onStarted, startArgument, lifecycleListener, finishArgument, onFinished))::apply).doFinally(new FinishOperationAction(owner, operationId)).subscribe() : null);
        } else {
            CacheStore.completeOperation(this.owner, this.operationId);
        }
    }
}
