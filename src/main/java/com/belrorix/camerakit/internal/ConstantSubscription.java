/*
 * Observable that gives every subscriber the same stored value, which get also returns
 * synchronously.
 */
package com.belrorix.camerakit.internal;

public final class ConstantSubscription extends Observable2 implements ValueProvider {

  public final Object value;

  @Override
  public final void subscribeActual(ResultObserver2 observer) {
    SingleValueEmission emission = new SingleValueEmission(observer, this.value);
    // onSubscribe comes first so the observer already holds the emission before run delivers the
    // value.
    observer.onSubscribe(emission);
    emission.run();
  }

  public ConstantSubscription(Object value) {
    this.value = value;
  }

  @Override
  public final Object get() {
    return this.value;
  }
}
