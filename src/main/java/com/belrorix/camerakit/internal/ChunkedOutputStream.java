/*
 * Output stream that appends bytes into a growing list of buffer chunks. Each chunk has a cursor
 * where index is the room left and count is the bytes written. A single-byte write goes straight
 * into the current chunk when it has room; otherwise it falls into the array write, which opens
 * new chunks as earlier ones fill.
 */
package com.belrorix.camerakit.internal;

import java.io.OutputStream;
import java.util.ArrayList;

public final class ChunkedOutputStream extends OutputStream {

    public final ChunkConfig bufferPool;
    public final ArrayList chunks = new ArrayList();
    public BufferCursor currentChunk;

    public ChunkedOutputStream(
            ChunkConfig config) {

        super();
        this.bufferPool = config;
    }

    @Override
    public final void write(int i) {
        BufferCursor bufferCursor = this.currentChunk;
        // With no chunk yet or no room left, the array path below allocates a chunk first.
        if (bufferCursor != null && bufferCursor.index > 0) {
            bufferCursor.source.writeByte((byte) i);
            bufferCursor.index--;
            bufferCursor.count++;
        } else {
            write(new byte[]{(byte) i}, 0, 1);
        }
    }

    @Override
    public final void write(byte[] bArr, int i, int i2) {
        if (this.currentChunk == null) {
            // getClass on sizing throws NullPointerException if it is null; the chunk bounds
            // themselves are fixed constants.
            this.bufferPool.sizing.getClass();
            // The first chunk fits the request, clamped to 4096..1048576 bytes: a 10-byte write
            // gets 4096, and a 2 MiB write gets 1048576.
            BufferCursor bufferCursor = new BufferCursor(new Buffer2(), Math.min(1048576, Math.max(4096, i2)));
            this.currentChunk = bufferCursor;
            this.chunks.add(bufferCursor);
        }

        while (i2 > 0) {
            // Copies as much as fits, so one request can span several chunks across loop passes.
            int min = Math.min(i2, this.currentChunk.index);
            if (min == 0) {
                // Current chunk is full: start a new one at least twice its size
                int max = Math.max(i2, this.currentChunk.count * 2);
                this.bufferPool.sizing.getClass();
                BufferCursor bufferCursor2 = new BufferCursor(new Buffer2(), Math.min(1048576, Math.max(4096, max)));
                this.currentChunk = bufferCursor2;
                this.chunks.add(bufferCursor2);
            } else {
                BufferCursor cursor = this.currentChunk;
                cursor.source.write(bArr, i, min);
                cursor.index -= min;
                cursor.count += min;
                i += min;
                i2 -= min;
            }
        }
    }
}
