/*
 * Listens for one subchannel's connectivity changes and publishes a matching picker to the
 * pick-first balancer's helper. SHUTDOWN changes are ignored; TRANSIENT_FAILURE and IDLE also
 * enqueue a CancelTask on the helper owner's serial executor and drain it before the picker is
 * replaced.
 */
package com.belrorix.camerakit.internal;

public final class SubchannelPickerUpdater implements SubchannelStateListener {
    public final PickFirstLoadBalancer balancer;
    public final SubchannelHandle subchannel;

    public SubchannelPickerUpdater(PickFirstLoadBalancer pickFirstLoadBalancer, SubchannelSource subchannel) {
        this.balancer = pickFirstLoadBalancer;
        this.subchannel = subchannel;
    }

    @Override
    public final void onStateChange(ConnectivityState2 connectivityState2) {
        PickFirstLoadBalancer pickFirstLoadBalancer = this.balancer;
        SubchannelHandle subchannelHandle = this.subchannel;
        // getClass() throws NullPointerException here if the balancer is null.
        pickFirstLoadBalancer.getClass();
        ConnectivityState CachePolicy = connectivityState2.state;
        if (CachePolicy != ConnectivityState.SHUTDOWN) {
            if (CachePolicy == ConnectivityState.TRANSIENT_FAILURE || CachePolicy == ConnectivityState.IDLE) {
                BalancerHelper helper = (BalancerHelper) pickFirstLoadBalancer.helper;
                // Requires the caller to already be in the sync executor's context.
                helper.owner.syncExecutor.checkCalledFromContext();
                SerialExecutor serialExecutor = helper.owner.syncExecutor;
                serialExecutor.enqueue(new CancelTask(helper));
                serialExecutor.drain();
            }
            SourceProvider subchannelPicker;
            switch (CachePolicy) {
                case IDLE:
                    // IDLE gets a ShutdownSubchannelPicker bound to this balancer and subchannel;
                    // CONNECTING gets NO_RESULT.
                    subchannelPicker = new ShutdownSubchannelPicker(pickFirstLoadBalancer, subchannelHandle);
                    break;
                case CONNECTING:
                    PickResult noResult = PickResult.NO_RESULT;
                    subchannelPicker = new SuccessResult(noResult);
                    break;
                case READY:
                    // READY picks this subchannel with OK status; the subchannel must be non-null.
                    PickResult readyResult = new PickResult((SubchannelHandle) Preconditions3.checkNotNull(subchannelHandle, "subchannel"), Request.OK, false);
                    subchannelPicker = new SuccessResult(readyResult);
                    break;
                case TRANSIENT_FAILURE:
                    Request status = connectivityState2.status;
                    PickResult unusedNoResult = PickResult.NO_RESULT;
                    // A failure status must not be OK; the result carries no subchannel, only that
                    // status.
                    Preconditions3.checkArgument("error status shouldn't be OK", !status.isOk());
                    PickResult failureResult = new PickResult(null, status, false);
                    subchannelPicker = new SuccessResult(failureResult);
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported state:" + CachePolicy);
            }

            pickFirstLoadBalancer.helper.updateBalancingState(CachePolicy, subchannelPicker);
        }
    }
}
