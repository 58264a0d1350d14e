/*
 * Marker interface declaring no members.
 */
package com.belrorix.camerakit.internal;

public interface EmptyMarker2 {
}
