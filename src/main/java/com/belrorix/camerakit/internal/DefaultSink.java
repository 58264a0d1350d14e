/*
 * Shared value-holder preset built from the empty state and zero.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSink extends ValueHolder4 {

  public static final DefaultSink INSTANCE = new DefaultSink();

  public DefaultSink() {
    super(EmptyState.INSTANCE, 0);
  }
}
