/*
 * Empty interface with no methods that types can implement as a marker.
 */
package com.belrorix.camerakit.internal;

public interface TaggedMarker {}
