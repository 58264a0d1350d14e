/*
 * Response body that reports the length given at construction and serves the stored buffer as its
 * buffered source.
 */
package com.belrorix.camerakit.internal;

public final class SourceResponseBody extends ResponseBodyBase {
    public final long contentLength;
    public final BufferedSource2 source;

    public SourceResponseBody(long j, Buffer2 buffer2) {
        super();
        this.contentLength = j;
        this.source = buffer2;
    }

    @Override
    public final long contentLength() {
        return this.contentLength;
    }

    @Override
    public final BufferedSource2 source() {
        return this.source;
    }
}
