/*
 * Task that logs at INFO level and then sets the channel's state manager to SHUTDOWN, in that
 * order.
 */
package com.belrorix.camerakit.internal;

public final class ShutdownTask implements Runnable {
    public final ChannelImpl controller;

    public ShutdownTask(ChannelImpl controller) {
        this.controller = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.controller.channelLogger.log(LogLevel.INFO, "Entering SHUTDOWN state");
        this.controller.stateManager.setState(ChannelState.SHUTDOWN);
    }
}
