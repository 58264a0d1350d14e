/*
 * Contract for a byte destination: write takes byteCount bytes from a buffer, flush may throw
 * FlushException, and timeout exposes the sink's timeout.
 */
package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.Flushable;

public interface Sink extends Closeable, Flushable {

    void write(Buffer2 source, long byteCount);

    @Override
    void flush() throws FlushException;

    Timeout timeout();

    @Override
    void close();
}
