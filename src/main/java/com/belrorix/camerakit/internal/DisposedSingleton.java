/*
 * Stands in as an empty, already-finished subscription and queue. The static helpers hand an
 * observer or subscriber INSTANCE as its subscription and then deliver the error at once.
 */
package com.belrorix.camerakit.internal;

public enum DisposedSingleton implements QueueHandle {
  INSTANCE,
  NEVER;

  @Override
  public final void dispose() {
  }

  @Override
  public final boolean isDisposed() {
    // Only INSTANCE reports disposed; NEVER reports not disposed, though dispose does nothing for
    // either constant.
    return this == INSTANCE;
  }

  public static void errorObserver(Throwable error, Observer3 observer) {
    observer.onSubscribe(INSTANCE);
    observer.onError(error);
  }

  public static void errorSubscriber(Throwable error, SubscriberSink subscriber) {
    subscriber.onSubscribe(INSTANCE);
    subscriber.onError(error);
  }

  @Override
  public final int requestFusion(int mode) {
    // Grants at most bit 2 of the requested mode: mode 3 returns 2, and mode 1 returns 0.
    return mode & 2;
  }

  @Override
  public final boolean offer(Object value) {
    throw new UnsupportedOperationException("Should not be called!");
  }

  @Override
  public final Object poll() {
    return null;
  }

  @Override
  public final boolean isEmpty() {
    return true;
  }

  @Override
  public final void clear() {
  }
}
