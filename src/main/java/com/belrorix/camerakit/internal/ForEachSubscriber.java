/*
 * Subscribes upstream with an unbounded request and routes each item by downstream demand. While
 * downstream has outstanding requests, counted in the inherited AtomicLong, an item is forwarded
 * and the count drops by one. With no demand, the item goes to the consumer instead. A consumer
 * failure cancels upstream and ends the stream with that error. The done flag lets only the first
 * terminal event through; later errors go to ErrorReporter.onError.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicLong;

public final class ForEachSubscriber extends AtomicLong implements ReactiveSubscriber, SubscriptionHandle {
  public final Subscriber2 downstream;
  public final Consumer2 consumer;
  public SubscriptionHandle upstream;
  /**
   * Set by the first terminal event; after that, onNext ignores items.
   */
  public boolean done;

  public ForEachSubscriber(Subscriber2 downstream, DroppingConsumer consumer) {
    this.downstream = downstream;
    this.consumer = consumer;
  }

  @Override
  public final void request(long n) {
    if (RequestValidator.validate(n)) {
      BackpressureHelper.add(this, n);
    }
  }

  @Override
  public final void cancel() {
    this.upstream.cancel();
  }

  @Override
  public final void onNext(Object o) {
    if (this.done) {
      return;
    }
    if (this.get() != 0L) {
      this.downstream.onNext(o);
      BackpressureHelper.produced(this, 1L);
    } else {
      try {
        this.consumer.accept(o);
      } catch (Throwable throwable) {
        ErrorReporter2.report(throwable);
        this.upstream.cancel();
        // Upstream is cancelled first, so it stops before the error is signalled downstream.
        this.onError(throwable);
      }
    }
  }

  @Override
  public final void onSubscribe(SubscriptionHandle subscription) {
    if (RequestValidator.setOnce(this.upstream, subscription)) {
      this.upstream = subscription;
      this.downstream.onSubscribe(this);
      // Upstream is asked for everything at once; demand toward downstream is handled by the count
      // checked in onNext.
      subscription.request(Long.MAX_VALUE);
    }
  }

  @Override
  public final void onError(Throwable throwable) {
    if (this.done) {
      ErrorReporter.onError(throwable);
      return;
    }
    this.done = true;
    this.downstream.onError(throwable);
  }

  @Override
  public final void onComplete() {
    if (this.done) {
      return;
    }
    this.done = true;
    this.downstream.onComplete();
  }
}
