/*
 * NetworkState view built from lazily computed flags: reachability, wifi, cellular (wwan),
 * unmetered and roaming. Each flag is a synchronized lazy value whose check receives this
 * instance. Every query first gates on reachability, and isEquivalentTo compares two states by
 * their derived answers rather than their raw flags.
 */
package com.belrorix.camerakit.internal;

public final class NetworkStatus implements NetworkState {
  public final LazyValue unmetered;
  public final LazyValue reachable;
  public final LazyValue roaming;
  public final LazyValue wifi;
  public final NetworkChangeSignal networkChangeSignal;
  public final LazyValue wwan;

  @Override
  public final boolean isWifiAvailable() {
    return (boolean) reachable.getValue() && (boolean) wifi.getValue();
  }

  @Override
  public final ConnectionType getType() {
    // Wifi is checked before wwan, so a reachable network with both flags set reports WIFI.
    // Reachable with neither flag gives UNRECOGNIZED_VALUE, and unreachable always gives
    // NOT_REACHABLE.
    if ((boolean) reachable.getValue()) {
      if ((boolean) wifi.getValue()) {
        return ConnectionType.WIFI;
      }
      if ((boolean) wwan.getValue()) {
        return ConnectionType.WWAN;
      }
      return ConnectionType.UNRECOGNIZED_VALUE;
    }
    return ConnectionType.NOT_REACHABLE;
  }

  @Override
  public final boolean isReachable() {
    return (boolean) reachable.getValue();
  }

  @Override
  public final boolean isConnectedNotRoaming() {
    // True only when reachable and not roaming; an unreachable network is never reported as
    // connected.
    return isReachable() && !(boolean) roaming.getValue();
  }

  @Override
  public final boolean isCellularAvailable() {
    return isReachable() && (boolean) wwan.getValue();
  }

  @Override
  public final boolean isEquivalentTo(final NetworkState networkstate) {
    Intrinsics2.checkNotNullParameter(networkstate, "other");
    // Only type, cellular availability and not-roaming are compared. For example, two unreachable
    // states are equivalent even if their wifi flags differ, since both give NOT_REACHABLE, false
    // and false.
    return getType() == networkstate.getType()
        && isCellularAvailable() == networkstate.isCellularAvailable()
        && isConnectedNotRoaming() == networkstate.isConnectedNotRoaming();
  }

  public NetworkStatus(final NetworkChangeSignal networkchangesignal) {
    super();
    Intrinsics2.checkNotNullParameter(networkchangesignal, "networkChangeSignal");
    // The signal is stored before the lazy checks are created, since each check receives this
    // instance.
    networkChangeSignal = networkchangesignal;
    reachable = LazyFactory.createSynchronizedLazy(new ReachabilityCheck(this));
    wwan = LazyFactory.createSynchronizedLazy(new HasTransportSupplier(this));
    wifi = LazyFactory.createSynchronizedLazy(new WifiCheck(this));
    unmetered = LazyFactory.createSynchronizedLazy(new NetworkCapabilityCheck(this));
    roaming = LazyFactory.createSynchronizedLazy(new RoamingCheck(this));
  }
}
