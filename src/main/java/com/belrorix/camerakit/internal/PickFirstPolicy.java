/*
 * Task policy named "pick_first" that creates a PickFirstLoadBalancer for each helper. It needs no
 * preparation or release and reports a config result with the message "no service config".
 */
package com.belrorix.camerakit.internal;

public final class PickFirstPolicy extends TaskPolicy {
    public static final int INITIAL_INDEX = 0;

    public PickFirstPolicy() {}

    @Override
    public final String getPolicy() {
        return "pick_first";
    }

    @Override
    public final void prepare() {
    }

    @Override
    public final void release() {
    }

    @Override
    public final ConfigResult getScheduler() {
        return new ConfigResult("no service config");
    }

    @Override
    public final LoadBalancer2 createResult(BalancerHelper scheduler) {
        return new PickFirstLoadBalancer(scheduler);
    }
}
