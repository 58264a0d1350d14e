/*
 * Input stream wrapper that passes every byte it reads to a ByteSink created from the
 * DigestHolder, so the sink sees exactly the bytes the caller consumed. Mark does nothing and
 * reset always throws IOException, so no byte is ever re-read into the sink.
 */
package com.belrorix.camerakit.internal;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DigestingInputStream extends FilterInputStream {
    public final ByteSink digest;

    public DigestingInputStream(DigestHolder digestHolder, BufferedInputStream stream) {
        super((InputStream) Preconditions3.checkNotNull(stream));
        this.digest = (ByteSink) Preconditions3.checkNotNull(digestHolder.createSink());
    }

    @Override
    public final int read() throws IOException {
        int b = this.in.read();
        if (b != -1) {
            this.digest.writeByte((byte) b);
        }
        return b;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int read = this.in.read(buffer, offset, length);
        if (read != -1) {
            // Only the count actually read, starting at offset, is written to the sink; end of
            // stream (-1) writes nothing.
            this.digest.writeBytes(buffer, offset, read);
        }
        return read;
    }

    @Override
    public final void mark(int limit) {
    }

    @Override
    public final void reset() throws IOException {
        throw new IOException("reset not supported");
    }

    @Override
    public final boolean markSupported() {
        return false;
    }
}
