/*
 * Single-method release contract with a shared NO_OP instance whose release does nothing.
 */
package com.belrorix.camerakit.internal;

public interface Releasable {

  void release();

  Releasable NO_OP = () -> {
  };
}
