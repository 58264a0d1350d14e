/*
 * Adapts a ValueFunction into a Consumer2 by calling apply and discarding its result.
 */
package com.belrorix.camerakit.internal;

public final class ConsumerAdapter4 implements Consumer2 {
   public final ValueFunction consumer;

   public ConsumerAdapter4(ConsumerFunction consumer) {
      this.consumer = consumer;
   }

   @Override
   public final void accept(Object value) {
      this.consumer.apply(value);
   }
}
