/*
 * Submits an initial request, then binds the holder's lazily created observable to its context and
 * returns the resulting subscription.
 */
package com.belrorix.camerakit.internal;

public final class DisposableLoader extends LambdaBase implements ValueProvider3 {
   public final LazyRequestHolder owner;

   public DisposableLoader(LazyRequestHolder owner) {
      super(0);
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      // The request is submitted before binding, so it is already queued when the observable is
      // subscribed.
      this.owner.requestFactory.submit(new InitialRequest());
      LazyRequestHolder holder = this.owner;
      return (Disposable2)holder.context.bind((Observable2)holder.lazyFifth.get());
   }
}
