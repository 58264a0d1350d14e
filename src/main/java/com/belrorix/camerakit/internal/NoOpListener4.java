package com.belrorix.camerakit.internal;

/**
 * Listener that ignores errors and accepts every address update.
 */
public final class NoOpListener4 extends AddressListener {

  public NoOpListener4() {}

  @Override
  public final void shutdown() {}

  @Override
  public final boolean acceptAddresses(ResolvedAddresses2 addresses) {
    return true;
  }

  @Override
  public final void handleError(Request error) {}
}
