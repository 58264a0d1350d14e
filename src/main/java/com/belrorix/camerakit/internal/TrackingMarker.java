/*
 * Interface with no members, serving only as a type.
 */
package com.belrorix.camerakit.internal;

public interface TrackingMarker {
}
