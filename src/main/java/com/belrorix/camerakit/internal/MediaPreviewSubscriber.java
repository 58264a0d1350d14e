/*
 * Handles a SuccessCallbackDisposable event by looking up the flow stored in the CacheStore under
 * the long held in timeout. If a flow is found, it launches the flow through StreamLauncher and
 * stores the resulting subscription in the event. A disposed event evicts that key instead, and
 * TimedRunnable is attached with doFinally to the launched stream.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.locks.ReentrantLock;

public final class MediaPreviewSubscriber implements
    EventHandler {
    public final CacheStore session;
    public final long timeout;
    public final ValueProvider3 reachability;
    public final Object primary;
    public final Object secondary;
    public final Function3 mapper;
    public final ErrorRecovery errorRecovery;

    public MediaPreviewSubscriber(
        CacheStore session,
        long timeout,
        ValueProvider3 reachability,
        Object primary,
        ErrorRecovery recover,
        Object secondary,
        Function3 mapper) {
        this.session = session;
        this.timeout = timeout;
        this.reachability = reachability;
        this.primary = primary;
        this.secondary = secondary;
        this.mapper = mapper;
        this.errorRecovery = recover;
    }

    @Override
    public final void handle(CacheEvent tab) {
        SuccessCallbackDisposable abtests = (SuccessCallbackDisposable) tab;
        // A disposed event skips the launch and evicts the entry keyed by timeout.
        if (abtests.isDisposed()) {
            CacheStore.evict(session, timeout);
            return;
        }
        if (!abtests.isDisposed()) {
            // The lock covers only the map read; the flow is launched after the lock is released.
            ReentrantLock lock = session.lock;
            lock.lock();
            SerializedFlowable role;
            try {
                role = (SerializedFlowable) session.flows.get(timeout);
            } finally {
                lock.unlock();
            }
            // When no flow is stored, set receives null in place of a subscription.
            DisposableHelper2.set(abtests,
                role != null
                    ? new Maybe2(role)
                        .flatMapCompletable(new StreamLauncher(
                            session,
                            timeout,
                            abtests,
                            reachability,
                            primary,
                            errorRecovery,
                            secondary,
                            mapper)::invoke)
                        .doFinally(new TimedRunnable(session, timeout))
                        .subscribe()
                    : null);
            return;
        }
        // Reached only if the event becomes disposed between the two checks; it then evicts the
        // entry the same way as the first branch.
        CacheStore.evict(session, timeout);
    }
}
