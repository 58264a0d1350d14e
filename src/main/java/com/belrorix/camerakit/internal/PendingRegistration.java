/*
 * Runnable that either parks a pending call on the channel's client or has it reprocessed at once,
 * depending on whether the channel's selector is still the pending selector.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashSet;

public final class PendingRegistration implements Runnable {
    public final AuthorityChannel current;
    public final PendingCall listener;

    public PendingRegistration(AuthorityChannel authorityChannel, PendingCall pendingCall) {
        this.current = authorityChannel;
        this.listener = pendingCall;
    }

    @Override
    public final void run() {
        if (this.current.selector.get() == ChannelImpl.PENDING_SELECTOR) {
            ChannelImpl client = this.current.client;
            // The set is created on first use, and the client is marked in use only at that point.
            if (client.pendingCalls == null) {
                client.pendingCalls = new LinkedHashSet<>();
                ChannelImpl owner = this.current.client;
                owner.inUseTracker.updateInUse(owner.pendingCallsMarker, true);
            }
            this.current.client.pendingCalls.add(this.listener);
        } else {
            this.listener.reprocess();
        }
    }
}
