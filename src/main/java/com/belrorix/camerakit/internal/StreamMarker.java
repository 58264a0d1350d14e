/*
 * Marker interface that adds no members to StreamMarkerBase.
 */
package com.belrorix.camerakit.internal;

public interface StreamMarker extends StreamMarkerBase {
}
