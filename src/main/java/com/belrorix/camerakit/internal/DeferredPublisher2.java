/*
 * Defers choosing a publisher until subscription, asking the supplier anew for each subscriber.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class DeferredPublisher2 extends Observable4 {
   public final ValueSupplier supplier;

   public DeferredPublisher2(ValueSupplier supplier) {
      this.supplier = supplier;
   }

   @Override
   public final void subscribeActual(Subscriber subscriber) {
      Listener publisher;
      try {
         publisher = (Listener)this.supplier.get();
         Objects.requireNonNull(publisher, "The publisher supplied is null");
      } catch (Throwable error) {
         ErrorReporter2.throwIfFatal(error);
         subscriber.onSubscribe(NoopSubscription.INSTANCE);
         subscriber.onError(error);
         return;
      }

      publisher.onEvent(subscriber);
   }
}
