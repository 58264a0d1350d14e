/*
 * Shares one zero-length byte array so callers need not allocate empty ones.
 */
package com.belrorix.camerakit.internal;

public abstract class ByteArrays {
    public static final byte[] EMPTY = new byte[0];
}
