/*
 * Holds a debug switch that the static initializer sets to false.
 */
package com.belrorix.camerakit.internal;

public abstract class DebugFlags {
    public static final boolean DEBUG_ENABLED;

    static {
        DEBUG_ENABLED = false;
    }
}
