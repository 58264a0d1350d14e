/*
 * Buffers bytes for one HTTP/2 stream and sends them as data on the stream's connection, within
 * the stream's flow-control write window. write appends to the local buffer and sends while at
 * least 16384 bytes are held, and flush and close send whatever remains. emitBuffered holds the
 * stream's monitor only while it waits for window space and reserves bytes, then writes to the
 * connection outside the monitor. Both phases run under the stream's write timeout.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InterruptedIOException;

public final class StreamSink implements Sink {
    public boolean closed;
    public boolean finished;
    private static final boolean assertionsOff = true;
    public final Buffer2 buffer = new Buffer2();
    public final Http2Stream stream;

    public StreamSink(Http2Stream http2Stream) {
        this.stream = http2Stream;
    }

    // Waits for space in the write window, then writes as much buffered data as the window allows.
    public final void emitBuffered(boolean outFinished) {
        try {
            long min;
            Http2Stream s;
            synchronized (this.stream) {
                this.stream.writeTimeout.enter();
                Http2Stream d1;
                try {
                    while (true) {
                        d1 = this.stream;
                        // Waits while the window is empty and the stream is still open. Once the
                        // stream is finished, closed or reset, the checks below turn that into an
                        // exception, and an interrupt becomes InterruptedIOException.
                        if (d1.bytesLeftInWriteWindow > 0 || this.finished || this.closed || d1.errorCode != null) {
                            break;
                        }
                        try {
                            d1.wait();
                        } catch (InterruptedException e) {
                            throw new InterruptedIOException();
                        }
                    }
                } catch (Throwable th) {
                    this.stream.writeTimeout.exitAndThrowIfTimedOut();
                    throw th;
                }
                d1.writeTimeout.exitAndThrowIfTimedOut();
                Http2Stream d2 = this.stream;
                StreamSink sink = d2.sink;
                if (sink.closed) {
                    throw new IOException("stream closed");
                } else if (sink.finished) {
                    throw new IOException("stream finished");
                } else if (d2.errorCode != null) {
                    throw new StreamResetException(d2.errorCode);
                } else {
                    // Reserves no more than the window allows: a window of 10000 with 16384 bytes
                    // buffered sends 10000 now and leaves 6384 for a later call.
                    min = Math.min(d2.bytesLeftInWriteWindow, this.buffer.size);
                    s = this.stream;
                    s.bytesLeftInWriteWindow -= min;
                }
            }
            s.writeTimeout.enter();
            try {
                Http2Stream d12 = this.stream;
                // The end-of-stream flag is set only when the caller asks for it and this write
                // empties the buffer.
                d12.connection.writeData(d12.id, outFinished && min == this.buffer.size, this.buffer, min);
            } finally {
                this.stream.writeTimeout.exitAndThrowIfTimedOut();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Rethrows any throwable unchanged, checked ones such as IOException included, without
     * declaring them.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    @Override // com.belrorix.camerakit.internal.Sink
    public final void write(Buffer2 source, long byteCount) {
        // Callers must not hold the stream's monitor, since emitBuffered waits on it; this check
        // runs only when assertionsOff is false.
        if (!assertionsOff && Thread.holdsLock(this.stream)) {
            throw new AssertionError();
        }
        this.buffer.write(source, byteCount);
        // Sends while a full 16384-byte chunk is buffered; a smaller remainder waits for later
        // writes, flush or close.
        while (this.buffer.size >= 16384) {
            emitBuffered(false);
        }
    }

    @Override // com.belrorix.camerakit.internal.Sink
    public final Timeout timeout() {
        return this.stream.writeTimeout;
    }

    @Override // com.belrorix.camerakit.internal.Sink
    public final void flush() throws StreamResetException {
        try {
            if (!assertionsOff && Thread.holdsLock(this.stream)) {
                throw new AssertionError();
            }
            // State is checked first, so flushing a closed, finished or reset stream fails even
            // when the buffer is empty.
            synchronized (this.stream) {
                Http2Stream d = this.stream;
                StreamSink sink = d.sink;
                if (sink.closed) {
                    throw new IOException("stream closed");
                } else if (sink.finished) {
                    throw new IOException("stream finished");
                } else if (d.errorCode != null) {
                    throw new StreamResetException(this.stream.errorCode);
                }
            }
            while (this.buffer.size > 0) {
                emitBuffered(false);
                // The connection writer is flushed after each chunk so bytes do not sit in its own
                // buffer.
                this.stream.connection.writer.flush();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    @Override // com.belrorix.camerakit.internal.Sink
    public final void close() {
        if (!assertionsOff && Thread.holdsLock(this.stream)) {
            throw new AssertionError();
        }
        synchronized (this.stream) {
            // A second close returns without sending or flushing anything.
            if (this.closed) {
                return;
            }
        }
        Http2Stream d = this.stream;
        if (!d.sink.finished) {
            if (this.buffer.size > 0) {
                while (this.buffer.size > 0) {
                    emitBuffered(true);
                }
            } else {
                // With nothing buffered, an empty data write carrying the end flag still ends the
                // stream.
                d.connection.writeData(d.id, true, null, 0L);
            }
        }
        synchronized (this.stream) {
            // Marked closed only after the final data has been handed to the connection.
            this.closed = true;
        }
        this.stream.connection.writer.flush();
        // Runs after the writer flush, so any final data has been pushed out first.
        this.stream.cancelStreamIfNecessary();
    }
}
