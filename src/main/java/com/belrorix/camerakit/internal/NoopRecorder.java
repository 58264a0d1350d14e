/*
 * Implements Marker4 and adds no members or behavior of its own.
 */
package com.belrorix.camerakit.internal;

public final class NoopRecorder implements Marker4 {
}
