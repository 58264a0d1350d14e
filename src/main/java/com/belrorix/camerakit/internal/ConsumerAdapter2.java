/*
 * Adapts a result observer to Consumer2 by forwarding each accepted value unchanged to the
 * observer's onNext.
 */
package com.belrorix.camerakit.internal;

public final class ConsumerAdapter2 implements Consumer2 {
  public final ResultObserver2 consumer;

  @Override
  public final void accept(final Object o) {
    this.consumer.onNext(o);
  }

  public ConsumerAdapter2(final ResultObserverImpl consumer) {
    super();
    this.consumer = consumer;
  }
}
