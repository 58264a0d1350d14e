/*
 * Immutable holder of a priority, a limit and an enabled flag, each set once by the constructor.
 */
package com.belrorix.camerakit.internal;

public final class RenderConfig {
  public final int priority;
  public final int limit;
  public final boolean enabled;

  public RenderConfig(
      int priority,
      int limit,
      boolean enabled
  ) {
    this.priority = priority;
    this.enabled = enabled;
    this.limit = limit;
  }
}
