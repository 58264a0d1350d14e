/*
 * Marker4 implementation with no members, so it adds no behaviour.
 */
package com.belrorix.camerakit.internal;

public final class NoOpListener5 implements Marker4 {
}
