/*
 * Wraps each incoming Location in a LocationEvent and pushes it to the consumer of the location
 * source's channel. It always returns the unit result.
 */
package com.belrorix.camerakit.internal;

import android.location.Location;

public final class LocationUpdateHandler extends LambdaBase implements Function3 {
  public final ChannelOwner locationSource;

  @Override
  public final Object invoke(final Object o) {
    final Location location = (Location) o;
    // The channel's consumer is looked up on every call rather than cached, so the current channel
    // receives each update.
    final Consumer2 consumer = this.locationSource.getChannel().getConsumer();
    Intrinsics2.checkNotNullExpressionValue(location, "location");
    consumer.accept(new LocationEvent(location));
    return UnitResult.INSTANCE;
  }

  public LocationUpdateHandler(final ChannelOwner locationSource) {
    super(1);
    this.locationSource = locationSource;
  }
}
