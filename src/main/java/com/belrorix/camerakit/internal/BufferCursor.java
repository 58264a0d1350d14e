package com.belrorix.camerakit.internal;

/**
 * length is not set by the constructor and starts at 0.
 */
public final class BufferCursor {
    public int length;
    public final Buffer2 source;
    public int position;

    public BufferCursor(Buffer2 buffer, int position) {
        this.source = buffer;
        this.position = position;
    }
}
