/*
 * Holds one shared minTimeStamp instance, created at class load.
 */
package com.belrorix.camerakit.internal;

public abstract class SharedHelpers {
    public static final minTimeStamp SHARED_HELPER = new minTimeStamp();
}
