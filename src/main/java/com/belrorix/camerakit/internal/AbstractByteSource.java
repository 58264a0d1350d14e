/*
 * Base reader with default stream hooks: mark and close do nothing, reset throws, and only
 * MarkableByteSource subclasses report mark support.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractByteSource implements BufferReader {
    @Override
    public void mark() {
    }

    @Override
    public void close() {
    }

    @Override
    public boolean markSupported() {
        return this instanceof MarkableByteSource;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    /**
     * Throws IndexOutOfBoundsException when fewer than i bytes remain: with 3 readable bytes, i=4
     * throws and i=3 passes.
     */
    public final void checkAvailable(int i) {
        if (readableBytes() < i) {
            throw new IndexOutOfBoundsException();
        }
    }
}
