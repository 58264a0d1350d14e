package com.belrorix.camerakit.internal;

/**
 * Marker interface that adds nothing to ValueProvider3.
 */
public interface ServiceCallback extends ValueProvider3 {
}
