/*
 * Keeps routes in insertion order; remove is synchronized on this object.
 */
package com.belrorix.camerakit.internal;

import java.util.LinkedHashSet;

public final class FailedRouteSet {
  public final LinkedHashSet<Route> routes;

  public final synchronized void remove(Route route) {
    routes.remove(route);
  }

  public FailedRouteSet() {
    routes = new LinkedHashSet<>();
  }
}
