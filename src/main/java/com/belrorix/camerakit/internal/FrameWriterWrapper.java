/*
 * Wraps a frame writer and forwards every call to it, while counting some control frames in the
 * shared TransportState. Each resetStream and settings call adds one to controlFrameCount, and a
 * ping adds one only when its boolean flag is set. Settings acks, window updates, headers, data
 * and go-away frames are forwarded without being counted. The count is raised before the delegate
 * call, so it still goes up if that call throws.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.List;

public final class FrameWriterWrapper implements FrameWriterApi {
    public final FrameWriterApi delegate;
    public final TransportState stats;

    public FrameWriterWrapper(TransportState stats, BaseFrameWriter frameWriter) {
        this.stats = stats;
        // The writer goes through Preconditions3.checkNotNull with the label "delegate" and is
        // then cast to FrameWriterApi.
        this.delegate = (FrameWriterApi) Preconditions3.checkNotNull(frameWriter, "delegate");
    }

    public final int maxDataLength() {
        return this.delegate.maxDataLength();
    }

    public final void resetStream(int i, StreamErrorCode errorCode) throws IOException {
        this.stats.controlFrameCount++;
        this.delegate.resetStream(i, errorCode);
    }

    public final void windowUpdate(int i, long j) throws IOException {
        this.delegate.windowUpdate(i, j);
    }

    public final void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    public final void settings(ConnectionSettings settings) throws IOException {
        this.stats.controlFrameCount++;
        this.delegate.settings(settings);
    }

    public final void headers(boolean z, int i, List list) throws IOException {
        this.delegate.headers(z, i, list);
    }

    public final void flush() {
        this.delegate.flush();
    }

    public final void ackSettings(ConnectionSettings settings) throws IOException {
        this.delegate.ackSettings(settings);
    }

    public final void goAway(StreamErrorCode errorCode, byte[] bArr) throws IOException {
        this.delegate.goAway(errorCode, bArr);
    }

    public final void data(boolean z, int i, Buffer2 buffer, int i2) throws IOException {
        this.delegate.data(z, i, buffer, i2);
    }

    /**
     * Example: ping(1, 2, true) adds one to controlFrameCount and ping(1, 2, false) leaves it
     * unchanged; both calls are forwarded.
     */
    public final void ping(int i, int i2, boolean z) throws IOException {
        if (z) {
            this.stats.controlFrameCount++;
        }
        this.delegate.ping(i, i2, z);
    }

    public final void close() throws IOException {
        this.delegate.close();
    }
}
