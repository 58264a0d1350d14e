/*
 * Shared SinkBase instance that adds no behaviour of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpSink extends SinkBase {
  public static final NoOpSink INSTANCE = new NoOpSink();

  public NoOpSink() {
    super(0);
  }
}
