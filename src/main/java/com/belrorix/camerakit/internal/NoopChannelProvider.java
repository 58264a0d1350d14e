/*
 * Channel that does nothing: sink returns NoOpConsumers' no-op consumer, and completion returns
 * EmptyCompletable, which completes as soon as it is subscribed.
 */
package com.belrorix.camerakit.internal;

public final class NoopChannelProvider implements ChannelProvider {
  public static final NoopChannelProvider INSTANCE = new NoopChannelProvider();

  @Override
  public final Consumer2 sink() {
    return NoOpConsumers.noOpConsumer();
  }

  @Override
  public final Observable2 completion() {
    return EmptyCompletable.INSTANCE;
  }
}
