/*
 * Logs a pending count once under a fixed event name, then clears it.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingValueLogger extends LambdaBase implements Function3 {
   public final AtomicInteger pendingValue;
   public final String eventName;

   public PendingValueLogger(AtomicInteger pendingValue, String eventName) {
      super(1);
      this.pendingValue = pendingValue;
      this.eventName = eventName;
   }

   @Override
   public final Object invoke(Object value) {
      // getAndSet(-1) reads and clears in one step, so with concurrent calls only one sees the
      // value and logs it; -1 marks nothing pending.
      int pending = this.pendingValue.getAndSet(-1);
      String eventName = this.eventName;
      if(pending != -1) {
         Logger2.logger.log(eventName, pending);
      }

      return Unit.INSTANCE;
   }
}
