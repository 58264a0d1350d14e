/*
 * Observer that maps a success value to a Single and subscribes itself to it, passing items,
 * errors and completion downstream. Its AtomicReference holds the current upstream Disposable;
 * onSubscribe replaces it and dispose clears it.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapObserver extends AtomicReference implements ResultObserver2, Observer3, Disposable2 {
   public final ResultObserver2 downstream;
   public final MapperFunction mapper;

   public FlatMapObserver(ResultObserver2 downstream, MapperFunction mapper) {
      this.downstream = downstream;
      this.mapper = mapper;
   }

   @Override
   public final void dispose() {
      DisposableHelper2.dispose(this);
   }

   @Override
   public final boolean isDisposed() {
      // Disposal is read from the held reference, not from a separate flag.
      return DisposableHelper2.isDisposed((Disposable2)this.get());
   }

   @Override
   public final void onError(Throwable e) {
      this.downstream.onError(e);
   }

   @Override
   public final void onComplete() {
      this.downstream.onComplete();
   }

   @Override
   public final void onSubscribe(Disposable2 disposable) {
      DisposableHelper2.replace(this, disposable);
   }

   @Override
   public final void onNext(Object value) {
      this.downstream.onNext(value);
   }

   @Override
   public final void onSuccess(Object value) {
      Single2 single;
      try {
         Object mapped = this.mapper.apply(value);
         // A null mapper result becomes a NullPointerException, caught below and sent to onError.
         Objects.requireNonNull(mapped, "The mapper returned a null Publisher");
         single = (Single2)mapped;
      } catch (Throwable e) {
         // Fatal errors are rethrown here; every other mapper failure goes to downstream.onError
         // and stops processing.
         ErrorReporter2.throwIfFatal(e);
         this.downstream.onError(e);
         return;
      }

      // After dispose the new Single is never subscribed; otherwise its onSubscribe replaces the
      // held disposable.
      if (!this.isDisposed()) {
         single.subscribe(this);
      }

   }
}
