/*
 * Sample sink that discards everything: format and metadata calls do nothing, in-memory data is
 * skipped, and input data is read into a scratch buffer and dropped.
 */
package com.belrorix.camerakit.internal;

import java.io.EOFException;
import java.io.IOException;

public final class ChunkedTrackOutput implements SampleOutput {
    public final byte[] buffer = new byte[4096];

    @Override
    public final void format(FormatInfo formatInfo) {
    }

    @Override
    public final void sampleData(ByteReader reader, int i) {
        reader.skipBytes(i);
    }

    @Override
    public final void sampleMetadata(long j, int i, int i2, int i3, ByteArrayKey byteArrayKey) {
    }

    @Override
    public final int sampleDataFromInput(DataReader input, int i, boolean z) throws IOException {
        // At most min(4096, i) bytes per call, so a request for 10000 returns 4096 at most and the
        // caller must loop.
        int bytesRead = input.read(this.buffer, 0, Math.min(this.buffer.length, i));
        if (bytesRead != -1) {
            return bytesRead;
        }
        if (z) {
            return -1;
        }
        throw new EOFException();
    }
}
