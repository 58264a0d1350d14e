/*
 * TrackerMarker with no members beyond its shared INSTANCE.
 */
package com.belrorix.camerakit.internal;

public final class EmptyTracker implements TrackerMarker {
    public static final EmptyTracker INSTANCE = new EmptyTracker();
}
