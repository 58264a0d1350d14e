/*
 * Maps each upstream item to a source through mapper and subscribes an InnerMergeObserver to it.
 * Results are read from a queue held in current and emitted by a serialized drain loop. The
 * class's own integer counts drain requests, active counts the sources still running, and errors
 * collects failures. Calling dispose() cancels the upstream and every registered inner observer.
 */
package com.belrorix.camerakit.internal;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSingleObserver extends AtomicInteger
    implements ResultObserver2, Disposable2 {
  public final ResultObserver2 downstream;
  public final Function mapper;
  public final boolean delayErrors;
  public final DisposableCell observers;
  public final Subscription errors;
  /**
   * Starts at 1 for the upstream itself. Each mapped source adds one and each onError or
   * onComplete removes one, so 0 means nothing is left running.
   */
  public final AtomicInteger active;
  public final AtomicReference current;
  public Disposable2 upstream;
  public volatile boolean disposed;

  public FlatMapSingleObserver(ResultObserver2 actual, Function mapper, boolean delayErrors) {
    this.downstream = actual;
    this.mapper = mapper;
    this.delayErrors = delayErrors;
    this.observers = new DisposableCell();
    this.errors = new Subscription();
    this.active = new AtomicInteger(1);
    this.current = new AtomicReference();
  }

  @Override
  public final void dispose() {
    this.disposed = true;
    this.upstream.dispose();
    this.observers.dispose();
    this.errors.tryTerminateAndReport();
  }

  @Override
  public final boolean isDisposed() {
    return this.disposed;
  }

  @Override
  public final void onSubscribe(Disposable2 d) {
    if (DisposableHelper.validate(this.upstream, d)) {
      this.upstream = d;
      this.downstream.onSubscribe(this);
    }
  }

  @Override
  public final void onNext(Object t) {
    EventListener3 source;
    try {
      // If the mapper fails, the upstream is cancelled and the failure goes through onError, so it
      // is counted and reported like any other error.
      Object item = this.mapper.apply(t);
      Objects.requireNonNull(item, "The mapper returned a null SingleSource");
      source = (EventListener3) item;
    } catch (Throwable ex) {
      ErrorReporter2.throwIfFatal(ex);
      this.upstream.dispose();
      onError(ex);
      return;
    }

    this.active.getAndIncrement();

    InnerMergeObserver inner = new InnerMergeObserver(this);
    // The inner observer is registered before subscribing, so dispose() can reach it. Nothing is
    // subscribed once the observer is disposed.
    if (!this.disposed && this.observers.add(inner)) {
      source.onEvent(inner);
    }
  }

  @Override
  public final void onError(Throwable e) {
    active.decrementAndGet();
    if (errors.tryAddThrowable(e)) {
      // Without delayErrors, the first error cancels every inner source at once. With delayErrors,
      // the sources keep running and the error is held.
      if (!delayErrors) {
        observers.dispose();
      }
      // Only the caller that moves the counter from 0 runs drain. Other callers just raise it, so
      // the running loop takes another pass.
      if (getAndIncrement() == 0) {
        drain();
      }
    }
  }

  @Override
  public final void onComplete() {
    this.active.decrementAndGet();
    if (this.getAndIncrement() == 0) {
      this.drain();
    }
  }

  public final void drain() {
    ResultObserver2 downstream = this.downstream;
    AtomicInteger active = this.active;
    AtomicReference current = this.current;
    // missed counts the requests this pass covers. If addAndGet(-missed) is nonzero, new requests
    // arrived during the pass, so the loop runs again instead of returning.
    int missed = 1;

    while (true) {
      if (this.disposed) {
        SpscQueue q = (SpscQueue) this.current.get();
        if (q != null) {
          q.clear();
        }
        return;
      }

      if (!this.delayErrors) {
        if ((Throwable) errors.get() != null) {
          SpscQueue q = (SpscQueue) this.current.get();
          if (q != null) {
            q.clear();
          }

          errors.tryTerminateConsumer(downstream);
          return;
        }
      }

      boolean d = active.get() == 0;
      SpscQueue q = (SpscQueue) current.get();
      Object v = q != null ? q.poll() : null;

      boolean empty = v == null;

      // When the upstream and every inner source have finished and nothing is queued, the
      // downstream is terminated through errors.tryTerminateConsumer.
      if (d && empty) {
        this.errors.tryTerminateConsumer(this.downstream);
        return;
      }

      if (empty) {
        missed = this.addAndGet(-missed);
        if (missed == 0) {
          break;
        }
      } else {
        downstream.onNext(v);
      }
    }
  }
}
