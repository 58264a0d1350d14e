/*
 * Mutable cursor pairing an okio Buffer with a position and a length, which starts at 0; it has no
 * behaviour of its own.
 */
package com.belrorix.camerakit.internal;

import okio.Buffer;

public final class BufferCursor {
    public int length;
    public final Buffer source;
    public int position;

    public BufferCursor(Buffer buffer, int position) {
        this.source = buffer;
        this.position = position;
    }
}
