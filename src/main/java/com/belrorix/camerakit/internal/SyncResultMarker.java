package com.belrorix.camerakit.internal;

/**
 * Marker interface that declares nothing beyond MarkerBase.
 */
public interface SyncResultMarker extends MarkerBase {}
