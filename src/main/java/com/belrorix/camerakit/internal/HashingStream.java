/*
 * Output stream that passes each written byte to a hasher from the given sink factory and then to
 * the wrapped buffered stream, so the hash covers the bytes written through it.
 */
package com.belrorix.camerakit.internal;

import java.io.BufferedOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class HashingStream extends FilterOutputStream {
    public final ByteHasher hasher;

    public HashingStream(ByteSinkFactory byteSinkFactory, BufferedOutputStream bufferedOutputStream) {
        super((OutputStream) Preconditions3.checkNotNull(bufferedOutputStream));
        this.hasher = (ByteHasher) Preconditions3.checkNotNull(byteSinkFactory.createSink());
    }

    @Override
    public final void close() throws IOException {
        // Closes the wrapped stream directly and does not touch the hasher.
        this.out.close();
    }

    @Override
    public final void write(int i) throws IOException {
        // Hashes first, so a byte is already in the hash even if the write to the stream then
        // throws.
        this.hasher.writeByte((byte) i);
        this.out.write(i);
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) throws IOException {
        // Forwards the whole range in one call to the hasher and to the stream, instead of the
        // byte-by-byte default of FilterOutputStream.
        this.hasher.writeBytes(bArr, i, i2);
        this.out.write(bArr, i, i2);
    }
}
