/*
 * Implements LensEventMarker without adding any fields or methods.
 */
package com.belrorix.camerakit.internal;

public final class PlaceholderListener implements LensEventMarker {
}
