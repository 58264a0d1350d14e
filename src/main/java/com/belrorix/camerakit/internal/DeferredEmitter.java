/*
 * Observable whose subscription hands a ConsumerSubscriber2 to the observer first and then runs
 * the emitter against it.
 */
package com.belrorix.camerakit.internal;

public final class DeferredEmitter extends Observable2 {
   public final ThrowingAction emitter;

   @Override
   public final void subscribeActual(ResultObserver2 observer) {
      ConsumerSubscriber2 subscriber = new ConsumerSubscriber2(observer);
      observer.onSubscribe(subscriber);

      try {
         // Anything the emitter throws goes to throwIfFatal and then to the subscriber's onError,
         // instead of escaping subscribeActual.
         this.emitter.subscribe(subscriber);
      } catch (Throwable error) {
         ErrorReporter2.throwIfFatal(error);
         subscriber.onError(error);
      }
   }

   public DeferredEmitter(ThrowingAction emitter) {
      this.emitter = emitter;
   }
}
