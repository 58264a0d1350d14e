/*
 * Marker interface extending ScopeMarker with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ScopedMarker extends ScopeMarker {
}
