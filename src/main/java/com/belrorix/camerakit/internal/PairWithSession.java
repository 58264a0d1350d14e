/*
 * Pairs a channel owner's current state, read at call time, with the fixed descriptor from the
 * RemoteAssetResult, in that order.
 */
package com.belrorix.camerakit.internal;

public final class PairWithSession extends LambdaBase implements Function3 {
   public final RemoteAssetResult source;

   public PairWithSession(RemoteAssetResult source) {
      super(1);
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      ChannelOwner channelOwner = (ChannelOwner)value;
      return new Pair2(channelOwner.getState(), this.source.descriptor);
   }
}
