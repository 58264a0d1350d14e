/*
 * Operator that lets a selector build a publisher over one shared view of the upstream. The
 * upstream feeds a FanOutPublisher, the selector's publisher is subscribed with a FanOutSubscriber
 * wrapping the subscriber, and only then is the upstream subscribed.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;

public final class SwitchMapOperator extends UpstreamWrapperObservable {
   public final MapperFunction selector;
   public final int bufferSize;
   public final boolean delayError;

   public SwitchMapOperator(int bufferSize, Observable4 upstream, MapperFunction selector) {
      super(upstream);
      this.selector = selector;
      this.bufferSize = bufferSize;
      // Always false; errors are not held back.
      this.delayError = false;
   }

   @Override
   public final void subscribeSubscriber(Subscriber2 subscriber) {
      FanOutPublisher publisher = new FanOutPublisher(this.bufferSize, this.delayError);

      Publisher2 selected;
      try {
         Object result = this.selector.apply(publisher);
         Objects.requireNonNull(result, "selector returned a null Publisher");
         selected = (Publisher2)result;
      } catch (Throwable e) {
         ErrorReporter2.throwIfFatal(e);
         // The subscriber gets an empty subscription before the error, so onSubscribe still comes
         // before onError.
         subscriber.onSubscribe(EmptyState.INSTANCE);
         subscriber.onError(e);
         return;
      }

      selected.subscribe(new FanOutSubscriber(subscriber, publisher));
      // The upstream is connected last, after the selected chain is already subscribed, so no
      // upstream item goes out before the downstream is listening.
      this.source.subscribe(publisher);
   }
}
