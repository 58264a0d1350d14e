/*
 * Writes byteCount bytes from the segment buffer to a sink, which must be an OutputStream;
 * startPosition is ignored and the result is always 0.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;

public final class StreamWriterAdapter implements ByteSinkWriter {
    @Override // com.belrorix.camerakit.internal.ByteSinkWriter
    public final int write(SegmentBuffer source, int byteCount, Object sink, int startPosition) throws IOException {
        source.writeTo((OutputStream) sink, byteCount);
        return 0;
    }
}
