/*
 * Empty final class that implements Marker4 and declares no members.
 */
package com.belrorix.camerakit.internal;

public final class NoOpHandler2 implements Marker4 {
}
