/*
 * Singleton supplier that returns a new, empty HashSet on every get call.
 */
package com.belrorix.camerakit.internal;

import java.util.HashSet;

public enum q58 implements f92 {
  INSTANCE;

  @Override
  public final Object get() {
    return new HashSet<>();
  }
}
