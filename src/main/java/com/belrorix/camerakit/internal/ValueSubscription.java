/*
 * Single-value subscription whose integer state records fusion and termination: 8 means fusion was
 * accepted, 16 a value waiting to be polled, 32 the value taken or cleared, 2 done, 4 cancelled.
 * emitValue, completeSource and fail signal the subscriber only while no terminal bit is set.
 * After termination, completions and values are dropped and errors go to PluginHooks. In fused
 * mode the value is parked for poll, and onNext receives null.
 */
package com.belrorix.camerakit.internal;

public class ValueSubscription extends AbstractUnsupportedOfferQueue {
   public final ResultObserver2 subscriber;
   public Object value;

   public ValueSubscription(ResultObserver2 subscriber) {
      this.subscriber = subscriber;
   }

   @Override
   public void cancel() {
      set(4);
      this.value = null;
   }

   @Override
   public final void clear() {
      lazySet(32);
      this.value = null;
   }

   public final void completeSource() {
      // 54 masks the terminal states 2, 4, 16 and 32
      if ((this.get() & 54) != 0) {
         return;
      }

      this.lazySet(2);
      this.subscriber.onComplete();
   }

   public final void emitValue(Object value) {
      int state = this.get();

      if ((state & 54) != 0) {
         return;
      }

      ResultObserver2 observer = this.subscriber;
      // When fusion was accepted, the value is parked, the state becomes 16 and null is passed on,
      // so the consumer pulls the value with poll.
      if (state == 8) {
         this.value = value;
         this.lazySet(16);
         value = null;
      } else {
         this.lazySet(2);
      }

      observer.onNext(value);
      // onComplete is skipped if the subscriber cancelled during onNext.
      if (this.get() != 4) {
         observer.onComplete();
      }
   }

   public final void fail(Throwable throwable) {
      if ((this.get() & 54) != 0) {
         // Once terminated, the error goes to the global hook instead of the subscriber.
         PluginHooks.onError(throwable);
         return;
      }

      this.lazySet(2);
      this.subscriber.onError(throwable);
   }

   @Override
   public final boolean isDisposed() {
      return this.get() == 4;
   }

   @Override
   public final boolean isEmpty() {
      boolean z = true;
      // Reports empty in every state except 16, where a value is waiting.
      if (this.get() != 16) {
         z = true;
      } else {
         z = false;
      }

      return z;
   }

   public void onComplete() {
      this.completeSource();
   }

   public void onError(Throwable throwable) {
      this.fail(throwable);
   }

   public void onNext2(Object value) {
      this.emitValue(value);
   }

   @Override
   public final Object poll() {

      // Hands out the parked value once and moves to 32, so a second poll returns null.
      if (this.get() == 16) {
         Object value = this.value;
         this.value = null;
         this.lazySet(32);
         return value;
      } else {
         return null;
      }
   }

   @Override
   public final int requestFusion(int mode) {
      // Only requests containing bit 2 are accepted: the state becomes 8 and 2 is returned; any
      // other request returns 0.
      if ((mode & 2) != 0) {
         this.lazySet(8);
         return 2;
      } else {
         return 0;
      }
   }
}
