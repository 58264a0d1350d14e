/*
 * Tears down one owner's subscriptions and timers, and shuts down the shared transport once the
 * last owner has left. run cancels the stream of each subscribed view state except the excluded
 * one. It then cancels the optional timeout and retry futures without interrupting them. Finally
 * it removes the owner from its registry under the registry lock. If that leaves no owners, it
 * takes the pending request and replaces the set, then calls shutdown outside the lock.
 */
package com.belrorix.camerakit.internal;

import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.Future;

public final class CleanupTask implements Runnable {
    public final Owner owner;
    public final Collection subscriptions;
    public final ViewState excluded;
    public final Future timeoutFuture;
    public final Future retryFuture;

    public CleanupTask(Owner owner, Collection collection, ViewState excluded, Future future, Future future2) {
        this.owner = owner;
        this.subscriptions = collection;
        this.excluded = excluded;
        this.timeoutFuture = future;
        this.retryFuture = future2;
    }

    @Override
    public final void run() {
        for (ViewState viewState : (Collection<ViewState>) this.subscriptions) {
            // The comparison is by reference, so only that exact excluded view state keeps its
            // stream running.
            if (viewState != this.excluded) {
                viewState.stream.cancel(Owner.CANCEL_REASON);
            }
        }
        Future future = this.timeoutFuture;
        if (future != null) {
            future.cancel(false);
        }
        Future future2 = this.retryFuture;
        if (future2 != null) {
            future2.cancel(false);
        }
        Request request = null;
        Owner owner2 = this.owner;
        OwnerRegistry lifecycle = owner2.state.channel.registry;
        synchronized (lifecycle.lock) {
            lifecycle.owners.remove(owner2);
            // The pending request is captured only for the removal that empties the set. Replacing
            // the set means later owners start from a fresh collection.
            if (lifecycle.owners.isEmpty()) {
                request = lifecycle.pendingRequest;
                lifecycle.owners = new HashSet();
            }
        }
        // Shutdown runs after the lock is released, so the transport call never holds the registry
        // lock.
        if (request != null) {
            lifecycle.host.transport.shutdown(request);
        }
    }
}
