/*
 * Holds a single shared NoOpListener for callers that need a default.
 */
package com.belrorix.camerakit.internal;

public abstract class LensDefaults {
    public static final NoOpListener defaultInstance = new NoOpListener();
}
