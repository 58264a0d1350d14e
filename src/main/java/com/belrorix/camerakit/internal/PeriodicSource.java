/*
 * Binary seeker set up from stream info, using a frame timestamp seeker and the stream's sizes and
 * duration.
 */
package com.belrorix.camerakit.internal;

public final class PeriodicSource extends BinarySeeker {
    public PeriodicSource(StreamInfo info, int i, long j, long j2) {
        // Math.max raises any minFrameSize below 6 up to 6; for example, 4 becomes 6.
        super(info::sampleNumber, new FrameTimestampSeeker(info, i), info.durationUs(), info.totalSamples, j, j2, info.approxBytesPerFrame(), Math.max(6, info.minFrameSize));
    }
}
