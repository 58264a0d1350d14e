/*
 * Holds a frame's ByteBuffer, width and height in final fields, passing 0 to ImageFrame, and
 * defines equals, hashCode and toString over all three.
 */
package com.belrorix.camerakit.internal;

import java.nio.ByteBuffer;

public final class Nv21Frame extends ImageFrame {
    public final ByteBuffer buffer;
    public final int width;
    public final int height;

    public Nv21Frame(int width, int height, ByteBuffer buffer) {
        super(0);
        Intrinsics2.checkNotNullParameter(buffer, "buffer");
        this.buffer = buffer;
        this.width = width;
        this.height = height;
    }

    public final ByteBuffer getBuffer() {
        return this.buffer;
    }

    public final int getHeight() {
        return this.height;
    }

    public final int getWidth() {
        return this.width;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Nv21Frame)) {
            return false;
        }
        Nv21Frame nv21Frame = (Nv21Frame) other;
        // ByteBuffer.equals compares the remaining bytes, not identity. Two frames over distinct
        // buffers with the same remaining content are equal, and reading a buffer moves its
        // position, which can change the result.
        if (!Intrinsics2.areEqual(this.buffer, nv21Frame.buffer)) {
            return false;
        }
        if (this.width != nv21Frame.width) {
            return false;
        }
        if (this.height != nv21Frame.height) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The buffer's hash also depends on its remaining content, so it changes as the buffer
        // position moves.
        return Integer.hashCode(this.height) + HashUtils.combine(this.width, this.buffer.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        // Produces text such as NV21Frame(buffer=..., width=640, height=480).
        StringBuilder sb = new StringBuilder("NV21Frame(buffer=");
        sb.append(this.buffer);
        sb.append(", width=");
        sb.append(this.width);
        sb.append(", height=");
        return StringBuilderUtils.appendAndClose(sb, this.height, ')');
    }
}
