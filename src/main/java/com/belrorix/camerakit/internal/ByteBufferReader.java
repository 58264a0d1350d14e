/*
 * Writes the next length bytes of a ByteBuffer to a sink by narrowing the buffer's limit for the
 * write and then restoring the old limit.
 */
package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;

public final class ByteBufferReader implements LensEventListener {
    @Override
    public final int consume(ByteSink sink, int length, Object obj, int flags) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        int limit = byteBuffer.limit();
        byteBuffer.limit(byteBuffer.position() + length);
        sink.write(byteBuffer);
        byteBuffer.limit(limit);
        return 0;
    }
}
