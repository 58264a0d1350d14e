/*
 * Wraps a channel handle so that shutting it down also clears an OrphanTracker built from this
 * wrapper, the channel, a reference queue and a map. The tracker's atomic shutdownCalled flag lets
 * only the first shutdown clear it, while every shutdown call is still forwarded to the delegate.
 */
package com.belrorix.camerakit.internal;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

public final class CleanupReference extends ForwardingChannelHandle {

    public static final ReferenceQueue REF_QUEUE = new ReferenceQueue<>();

    public static final ConcurrentHashMap REFS = new ConcurrentHashMap<>();

    public static final Logger LOGGER = Logger.getLogger(CleanupReference.class.getName());

    public final OrphanTracker tracker;

    @Override
    public final ChannelHandle shutdown() {
        OrphanTracker tracker = this.tracker;
        // Clear the tracking reference only on the first shutdown.
        if (!tracker.shutdownCalled.getAndSet(true)) {
            tracker.clear();
        }
        return delegate.shutdown();
    }

    public CleanupReference(ChannelDelegate channel, ReferenceQueue referenceQueue, ConcurrentHashMap concurrentHashMap) {
        super(channel);
        this.tracker = new OrphanTracker(this, channel, referenceQueue, concurrentHashMap);
    }
}
