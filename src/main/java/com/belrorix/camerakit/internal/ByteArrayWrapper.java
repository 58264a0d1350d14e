/*
 * Declares a type built from a byte array; the constructor stores nothing.
 */
package com.belrorix.camerakit.internal;

public final class ByteArrayWrapper {
    public ByteArrayWrapper(byte[] bytes) {
    }
}
