package com.belrorix.camerakit.internal;

/**
 * Marker interface that declares no methods.
 */
public interface PlaceholderMarker2 {
}
