/*
 * Holds a chunk id and size. peek copies the next eight input bytes into the reader's buffer
 * without consuming them, then builds a header from an int and a long read back from that buffer.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public final class ChunkHeader {
    public final int id;
    public final long size;

    public ChunkHeader(int i, long j) {
        this.id = i;
        this.size = j;
    }

    public static ChunkHeader peek(ExtractorInput extractorInput, ByteReader byteReader) throws IOException {
        ((DefaultExtractorInput) extractorInput).peekFully(byteReader.a, 0, 8, false);
        byteReader.m(0);
        return new ChunkHeader(byteReader.f(), byteReader.n());
    }
}
