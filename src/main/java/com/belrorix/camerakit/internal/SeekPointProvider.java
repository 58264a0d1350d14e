/*
 * Seek map that estimates a stream position for a time by linear interpolation across the window's
 * position range.
 */
package com.belrorix.camerakit.internal;

public final class SeekPointProvider implements SeekSource {
    public final SeekWindow window;

    public SeekPointProvider(SeekWindow seekWindow) {
        window = seekWindow;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPoints getSeekPoints(long j) {
        SeekWindow seekWindow = window;
        StreamInfo bufferingCallback = seekWindow.streamInfo;
        // The time is turned into a sample index, scaled onto the start-to-end range, backed off
        // by 30000 and clamped. For example, 44100 Hz, 1000000, start 1000, end 1001000 and 441000
        // samples give 44100, then 100000, then 71000.
        long j2 = (j * bufferingCallback.sampleRate) / 1000000;
        long j3 = seekWindow.startPosition;
        long j4 = (j2 * (seekWindow.endPosition - j3)) / seekWindow.totalSamples;
        int sdkInt = BuildInfo.SDK_INT;
        SeekPoint seekPoint = new SeekPoint(j, Math.max(j3, Math.min(j3 + j4 - 30000, seekWindow.endPosition - 1)));
        return new SeekPoints(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        StreamInfo bufferingCallback = window.streamInfo;
        // Duration is totalSamples times 1000000 divided by sampleRate.
        return (window.totalSamples * 1000000) / bufferingCallback.sampleRate;
    }
}
