package com.belrorix.camerakit.internal;

import java.io.IOException;

/**
 * Interface with release, readSample, setOutput, seekTo and probe; readSample and probe may throw
 * IOException.
 */
public interface SampleExtractor {
    void release();

    int readSample(ScopedMarker2 input, PositionHolder positionHolder) throws IOException;

    void setOutput(EmptyMarker5 output);

    void seekTo(long position, long mediaTimeUs);

    boolean probe(ExtractorInput input) throws IOException;
}
