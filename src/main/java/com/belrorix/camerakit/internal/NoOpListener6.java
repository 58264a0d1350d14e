/*
 * Empty final implementation of Marker4 with no members of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoOpListener6 implements Marker4 {
}
