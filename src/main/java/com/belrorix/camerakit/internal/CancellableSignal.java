/*
 * Marker interface that extends Observer2 and adds no members.
 */
package com.belrorix.camerakit.internal;

public interface CancellableSignal extends Observer2 {
}
