/*
 * Implements LensEventMarker without adding any members or behavior.
 */
package com.belrorix.camerakit.internal;

public final class NoOpHandler3 implements LensEventMarker {
}
