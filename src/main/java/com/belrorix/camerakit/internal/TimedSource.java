/*
 * Immutable pairing of a SourceRef with a long timestamp; the static flag is set to true once at
 * class load.
 */
package com.belrorix.camerakit.internal;

public final class TimedSource {
    static final boolean $assertionsOff;
    public final SourceRef source;
    public final long timestamp;

    static {
        $assertionsOff = true;
    }

    public TimedSource(SourceRef source, long timestamp) {
        this.source = source;
        this.timestamp = timestamp;
    }
}
