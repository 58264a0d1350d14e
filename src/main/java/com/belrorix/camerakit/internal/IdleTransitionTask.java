/*
 * Moves a channel into the idle state. It shuts down the resolver and balancer, reprocesses the
 * delayed transport with null, logs the change and sets the IDLE state. Afterwards it checks
 * whether the pending calls or the delayed transport are still in use, and if so it leaves idle
 * mode at once.
 */
package com.belrorix.camerakit.internal;

public final class IdleTransitionTask implements Runnable {
   public final ChannelController channel;

   /**
    * The int argument is ignored.
    */
   public IdleTransitionTask(ChannelController channel, int unused) {
      this(channel);
   }

   public IdleTransitionTask(ChannelController channel) {
      this.channel = channel;
   }

   @Override
   public final void run() {
      ChannelController channel = this.channel;
      // Nothing changes when no balancer helper is set.
      if (channel.balancerHelper == null) {
         return;
      }

      channel.shutdownResolverAndBalancer(true);
      channel.delayedTransport.reprocess(null);
      channel.channelLogger.log(LogLevel.INFO, "Entering IDLE state");
      channel.stateManager.gotoState(ConnectivityState.IDLE);
      ObserverTracker tracker = channel.inUseTracker;
      Object[] candidates = new Object[]{channel.pendingCalls, channel.delayedTransport};
      // getClass serves only as an implicit null check: it throws NullPointerException if the
      // tracker is null.
      tracker.getClass();

      // Leave idle again right away if anything is still in use.
      for (int i = 0; i < 2; i++) {
         Object candidate = candidates[i];
         if (tracker.observers.contains(candidate)) {
            channel.exitIdleMode();
            break;
         }
      }
   }
}
