package com.belrorix.camerakit.internal;

public final class EmptyCallback extends AbstractCallback {
  /**
   * Shared instance. It adds no behaviour to AbstractCallback.
   */
  public static final EmptyCallback INSTANCE = new EmptyCallback();

  public EmptyCallback() {
    super(0);
  }
}
