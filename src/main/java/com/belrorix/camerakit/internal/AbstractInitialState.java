/*
 * Abstract base class whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractInitialState {
  public AbstractInitialState(int i) {
    this();
  }

  public AbstractInitialState() {
    super();
  }
}
