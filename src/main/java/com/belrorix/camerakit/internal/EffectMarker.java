/*
 * Marker interface that adds no members to MarkerInterface5.
 */
package com.belrorix.camerakit.internal;

public interface EffectMarker extends MarkerInterface5 {
}
