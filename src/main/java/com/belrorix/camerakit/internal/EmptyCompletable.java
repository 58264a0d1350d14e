/*
 * Shared completable that, on subscription, hands the observer an already-disposed handle and
 * completes at once without values; get yields null.
 */
package com.belrorix.camerakit.internal;

public final class EmptyCompletable extends Observable2 implements ValueProvider {
  public static final EmptyCompletable INSTANCE = new EmptyCompletable();

  @Override
  public final void subscribeActual(ResultObserver2 observer2) {
    observer2.onSubscribe(DisposedSingleton.INSTANCE);
    observer2.onComplete();
  }

  @Override
  public final Object get() {
    return null;
  }
}
