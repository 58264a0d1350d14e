/*
 * Turns a ChannelOwner into a Single of lens results drawn from its flow.
 */
package com.belrorix.camerakit.internal;

public final class LensSourceMapper2 extends LambdaBase implements Function3 {
   public final LazyProvider source;

   public final Single mapLensSource(ChannelOwner channelOwner) {
      // Only events passing LensEventFilter and of type TurnedOnEvent reach the mapper; each
      // becomes a Single through ProfileFetchMapper and flatMapSingle merges their results as they
      // finish.
      Observable2 events = channelOwner.getFlowSource().getFlow().filter(LensEventFilter.INSTANCE).ofType(TurnedOnEvent.class);
      Function3 mapper = new ProfileFetchMapper(this.source, channelOwner);
      return events.flatMapSingle(value -> mapLensSource$lambda$2(mapper, value));
   }

   public static final Single mapLensSource$lambda$2(Function3 function, Object value) {
      Intrinsics2.checkNotNullParameter(function, "$tmp0");
      return (Single)function.invoke(value);
   }

   public LensSourceMapper2(LazyProvider source) {
      super(1);
      this.source = source;
   }

   @Override
   public final Object invoke(Object value) {
      return this.mapLensSource((ChannelOwner)value);
   }
}
