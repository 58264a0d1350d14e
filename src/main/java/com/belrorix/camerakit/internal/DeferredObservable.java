/*
 * Observable that asks its supplier for a fresh ObservableSource2 on each subscription and
 * subscribes the observer to it.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class DeferredObservable extends Observable2 {
   public final ValueSupplier supplier;

   @Override
   public final void subscribeActual(ResultObserver2 observer) {
      ObservableSource2 source;
      try {
         // A throwing supplier or a null result ends here. The observer gets
         // DisposedSingleton.INSTANCE as its subscription and then onError, so onSubscribe still
         // comes before onError.
         Object value = this.supplier.get();
         Objects.requireNonNull(value, "The supplier returned a null ObservableSource");
         source = (ObservableSource2)value;
      } catch (Throwable error) {
         ErrorReporter2.throwIfFatal(error);
         observer.onSubscribe(DisposedSingleton.INSTANCE);
         observer.onError(error);
         return;
      }

      source.subscribe(observer);
   }

   public DeferredObservable(ValueSupplier supplier) {
      this.supplier = supplier;
   }
}
