/*
 * Abstract timestamp source whose single SystemNanoClock instance is shared by every subclass.
 */
package com.belrorix.camerakit.internal;

public abstract class TimestampedSource {
    public static final SystemNanoClock CLOCK = new SystemNanoClock();

    public abstract long timestamp();
}
