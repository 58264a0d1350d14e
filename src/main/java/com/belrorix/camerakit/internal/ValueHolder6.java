package com.belrorix.camerakit.internal;

/**
 * Trivial holder for a value.
 */
public interface ValueHolder6 {
  void setValue(Object value);

  Object getValue();
}
