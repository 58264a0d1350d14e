/*
 * Marker interface that adds no methods to ConfigMarker.
 */
package com.belrorix.camerakit.internal;

public interface ObserverConfig extends ConfigMarker {
}
