/*
 * Runnable that cleans up after a ChannelNode shuts down. It logs the termination and takes the
 * node out of its owning channel's subchannel collection and out of the channel registry, keyed by
 * the node's log id. It then lets the channel check whether it can terminate itself.
 */
package com.belrorix.camerakit.internal;

public final class TerminationTask implements Runnable {
    public final ChannelNode task;

    public TerminationTask(ChannelNode channelNode) {
        this.task = channelNode;
    }

    @Override
    public final void run() {
        this.task.logger.log(LogLevel.INFO, "Terminated");
        ChannelNode channelNode = this.task;
        TerminationCallback callback = channelNode.callback;
        callback.owner.channel.subchannels.remove(channelNode);
        ChannelEntry entry = (ChannelEntry) callback.owner.channel.channelRegistry.entries.remove(Long.valueOf(channelNode.getLogId().id));
        // This check runs only when the JVM has assertions enabled; otherwise a missing registry
        // entry goes unnoticed.
        assert entry != null;
        // This runs after both removals, so the channel's termination check sees the node already
        // gone.
        ManagedChannel.maybeTerminate(callback.owner.channel);
    }
}
