/*
 * Subscriber on a secondary source that ends a shared drain. It requests unbounded demand and
 * treats any item as completion. On completion or error it cancels the shared upstream and
 * terminates the shared downstream through the ErrorCollector.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ConcatSubscriber extends AtomicReference implements ProcessorSubscriber {

  public final DrainState state;

  @Override
  public final void onSubscribe(ReactiveSubscription subscription) {
    if (RequestValidator.setOnce(this, subscription)) {
      subscription.request(Long.MAX_VALUE);
    }
  }

  @Override
  public final void onNext(Object n) {
    // An item only signals the end, so this subscription is cancelled before completing.
    RequestValidator.cancel(this);
    onComplete();
  }

  @Override
  public final void onError(Throwable t) {
    RequestValidator.cancel(this.state.upstream);
    DrainState state = this.state;
    Subscriber subscriber = state.downstream;
    ErrorCollector errors = state.errors;
    if (errors.tryAddError(t)) {
      // Only the caller that moves the counter off zero terminates the downstream; an error that
      // tryAddError rejects signals nothing.
      if (state.getAndIncrement() == 0) {
        errors.terminate(subscriber);
      }
    }
  }

  @Override
  public final void onComplete() {
    RequestValidator.cancel(this.state.upstream);
    DrainState state = this.state;
    Subscriber subscriber = state.downstream;
    ErrorCollector errors = state.errors;

    if (state.getAndIncrement() == 0) {
      errors.terminate(subscriber);
    }
  }

  public ConcatSubscriber(DrainState state) {
    super();
    this.state = state;
  }
}
