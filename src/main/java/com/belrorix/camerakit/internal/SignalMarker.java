/*
 * An empty marker interface; it declares no members.
 */
package com.belrorix.camerakit.internal;

public interface SignalMarker {
}
