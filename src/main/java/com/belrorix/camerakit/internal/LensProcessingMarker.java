package com.belrorix.camerakit.internal;

/**
 * Marker type that adds no members to Predicate.
 */
public interface LensProcessingMarker extends Predicate {
}
