/*
 * Immutable holder pairing a FormatInfo, stored in the field named last, with a Releasable.
 */
package com.belrorix.camerakit.internal;

public final class StreamPair {
    public final FormatInfo last;
    public final Releasable second;

    public StreamPair(FormatInfo formatInfo, Releasable releasable) {
        this.last = formatInfo;
        this.second = releasable;
    }
}
