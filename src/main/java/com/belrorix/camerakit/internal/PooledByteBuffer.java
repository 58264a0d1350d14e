/*
 * Pairs a ByteBuffer with the pool it came from, so the holder can hand it back through release.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class PooledByteBuffer implements ReleasableBuffer {
    public final ByteBuffer buffer;
    public final AudioRecorderSource pool;

    public PooledByteBuffer(AudioRecorderSource pool, ByteBuffer buffer) {
        this.pool = pool;
        this.buffer = buffer;
    }

    @Override
    public final ByteBuffer buffer() {
        return this.buffer;
    }

    @Override
    public final void release() {
        // Hands the cleared buffer back to the pool; failures are swallowed
        try {
            ((Buffer) this.buffer).clear();
            // By this point clear has reset the position to 0 and the limit to capacity without
            // erasing any bytes, so the recycled buffer is ready for a full write.
            this.pool.bufferPool.recycle(this);
        } catch (Exception e) {
            this.pool.logger.getClass();
        }
    }
}
