/*
 * Load balancer that keeps a single subchannel for the whole resolved address list. The first
 * non-empty update creates and starts the subchannel, reports CONNECTING with a picker bound to
 * it, and requests a connection. Later updates hand their addresses to the same subchannel. An
 * empty list or a resolution error shuts the subchannel down, clears it, and reports
 * TRANSIENT_FAILURE with the error status, so the next good update builds a fresh one.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public final class PickFirstLoadBalancer extends LoadBalancer {
    public final Helper helper;
    /**
     * Null until the first usable address update, and null again after a resolution error.
     * shutdown does not clear it.
     */
    public SubchannelSource subchannel;

    public PickFirstLoadBalancer(Helper helper) {
        this.helper = (Helper) Preconditions3.checkNotNull(helper, "helper");
    }

    @Override
    public final void shutdown() {
        SubchannelSource subchannel = this.subchannel;
        if (subchannel != null) {
            subchannel.shutdown();
        }
    }

    @Override
    public final boolean acceptResolvedAddresses(ResolvedAddresses2 resolvedAddresses2) {
        List list = resolvedAddresses2.addresses;
        // An empty list is reported as UNAVAILABLE, with the addresses and attributes in the
        // description, and returns false.
        if (list.isEmpty()) {
            Request unavailable = Request.UNAVAILABLE;
            handleNameResolutionError(unavailable.withDescription("NameResolver returned no usable address. addrs=" + resolvedAddresses2.addresses + ", attrs=" + resolvedAddresses2.attributes));
            return false;
        } else if (this.subchannel == null) {
            Helper helper = this.helper;
            ClientConfig clientConfig = new ClientConfigBuilder().addresses(list).build();
            // Any Helper other than a HelperImpl makes this cast throw ClassCastException.
            HelperImpl helperImpl = (HelperImpl) helper;
            ManagedChannelImpl managedChannelImpl = helperImpl.channel;
            // Drains the channel's sync context, then refuses to build a subchannel if the channel
            // is terminating.
            managedChannelImpl.syncContext.drain();
            Preconditions3.checkState("Channel is being terminated", !managedChannelImpl.terminating);
            SubchannelSource subchannelSource = new SubchannelSource(managedChannelImpl, clientConfig, helperImpl);
            subchannelSource.start(new SubchannelPickerUpdater(this, subchannelSource));
            this.subchannel = subchannelSource;
            // The subchannel is stored before the state update. The picker result carries it with
            // OK status.
            this.helper.updateState(ConnectivityState.CONNECTING, new SuccessResult(new PickResult((SubchannelHandle) Preconditions3.checkNotNull(subchannelSource, "subchannel"), Request.OK, false)));
            managedChannelImpl.syncContext.drain();
            // start must already have run, or this check fails with "not started".
            Preconditions3.checkState("not started", subchannelSource.started);
            InternalSubchannel internalSubchannel = subchannelSource.internalSubchannel;
            // A connect task is queued on the subchannel's serial executor only when no connection
            // task is recorded yet.
            if (internalSubchannel.connectionTask == null) {
                SerialExecutor serialExecutor = internalSubchannel.executor;
                serialExecutor.enqueue(new ConnectTask(internalSubchannel));
                serialExecutor.drain();
            }
            return true;
        } else {
            this.subchannel.updateAddresses(list);
            return true;
        }
    }

    @Override
    public final void handleNameResolutionError(Request request) {
        SubchannelSource subchannelSource = this.subchannel;
        if (subchannelSource != null) {
            subchannelSource.shutdown();
            this.subchannel = null;
        }
        Helper helper = this.helper;
        ConnectivityState connectivityState = ConnectivityState.TRANSIENT_FAILURE;
        PickResult pickResult = PickResult.NO_RESULT;
        // An OK status fails this check, which runs only after any existing subchannel has already
        // been shut down and cleared.
        Preconditions3.checkArgument("error status shouldn't be OK", !request.isOk());
        // The picker result holds no subchannel, only the error status.
        helper.updateState(connectivityState, new SuccessResult(new PickResult(null, request, false)));
    }
}
