/*
 * Maps each incoming tick to the duration between the clock's current time and the start item's
 * timestamp. The tick value itself is ignored.
 */
package com.belrorix.camerakit.internal;

public final class DurationMapper extends LambdaBase implements Function3 {
   public final ChannelOwner clock;
   public final Item startTime;

   public DurationMapper(ChannelOwner clock, Item startTime) {
      super(1);
      this.clock = clock;
      this.startTime = startTime;
   }

   @Override
   public final Object invoke(Object value) {
      Long tick = (Long)value;
      return DurationCalculator.between(this.clock.now().getTime(), this.startTime.timestamp);
   }
}
