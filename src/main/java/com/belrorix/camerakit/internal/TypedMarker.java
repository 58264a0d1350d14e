/*
 * Empty interface that only extends MarkerBase and adds no methods.
 */
package com.belrorix.camerakit.internal;

public interface TypedMarker extends MarkerBase {
}
