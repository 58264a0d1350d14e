/*
 * Maps a ChannelOwner to its flow switch-mapped through a LifecycleBinder built from the clock and
 * owner, so each new item cancels the inner flow of the previous one.
 */
package com.belrorix.camerakit.internal;

public final class SessionFlowMapper extends LambdaBase implements Function3 {
   public final Clock source;

   public SessionFlowMapper(Clock source) {
      super(1);
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      ChannelOwner channelOwner = (ChannelOwner)value;
      return channelOwner.getFlowSource().getFlow().switchMap((new LifecycleBinder(this.source, channelOwner))::invoke);
   }
}
