/*
 * Interface that creates a Clock named by the given string.
 */
package com.belrorix.camerakit.internal;

public interface TrackProvider {
   Clock createTrack(String name);
}
