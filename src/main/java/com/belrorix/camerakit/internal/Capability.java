/*
 * Marker interface extending Feature with no members of its own.
 */
package com.belrorix.camerakit.internal;

public interface Capability extends Feature {
}
