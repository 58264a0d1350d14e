/*
 * Marker interface extending BaseComponent with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface ComponentMarker extends BaseComponent {
}
