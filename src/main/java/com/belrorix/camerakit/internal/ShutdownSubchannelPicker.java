/*
 * Picker that, on its first pick, queues a shutdown task for its subchannel on the channel's task
 * queue and drains it; every pick returns NO_RESULT. compareAndSet lets only one pick, even among
 * concurrent ones, queue the shutdown.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ShutdownSubchannelPicker extends SourceProvider {
    public final SubchannelHandle subchannel;
    public final AtomicBoolean shutdown = new AtomicBoolean(false);
    public final PickFirstLoadBalancer loadBalancer;

    public ShutdownSubchannelPicker(PickFirstLoadBalancer loadBalancer, SubchannelHandle subchannel) {
        this.loadBalancer = loadBalancer;
        this.subchannel = (SubchannelHandle) Preconditions3.checkNotNull(subchannel, "subchannel");
    }

    @Override
    public final PickResult provide() {
        if (this.shutdown.compareAndSet(false, true)) {
            // The balancer's helper is cast to ChannelHelperImpl, so any other helper type throws
            // ClassCastException.
            TaskQueue queue = ((ChannelHelperImpl) this.loadBalancer.helper).channel.taskQueue;
            queue.enqueue(new ShutdownSubchannelTask(this));
            queue.drain();
        }

        return PickResult.NO_RESULT;
    }
}
