/*
 * A StreamTask whose flush moves the AsyncWriteSink's pending buffer into a local Buffer2 under
 * the sink's lock, clears flushPending, then writes and flushes the underlying sink.
 */
package com.belrorix.camerakit.internal;

public final class BufferedWriteTask extends StreamTask {
    public final AsyncWriteSink stream;

    public BufferedWriteTask(AsyncWriteSink sink) {
        super(sink, 0);
        this.stream = sink;
        Tracing.link();
    }

    @Override
    public final void flush() throws StreamException {
        Tracing.impl.getClass();
        Buffer2 buffer = new Buffer2();
        // Only the copy happens under the lock; the sink write and flush run after it is released,
        // and any failure is rethrown unchanged.
        try {
            synchronized (this.stream.lock) {
                Buffer2 pending = this.stream.buffer;
                buffer.write(pending, pending.size);
                this.stream.flushPending = false;
            }
            this.stream.sink.write(buffer, buffer.size);
            this.stream.sink.flush();
        } catch (Throwable th) {
            Tracing.impl.getClass();
            throw th;
        }
    }
}
