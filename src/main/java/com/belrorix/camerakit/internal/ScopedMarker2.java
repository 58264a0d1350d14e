/*
 * Marker interface extending ScopedMarker, adding no methods.
 */
package com.belrorix.camerakit.internal;

public interface ScopedMarker2 extends ScopedMarker {
}
