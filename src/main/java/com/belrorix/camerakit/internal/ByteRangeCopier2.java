/*
 * Copies length bytes from offset into a new array; for example, offset 4 and length 3 yields
 * bytes 4 through 6.
 */
package com.belrorix.camerakit.internal;

public final class ByteRangeCopier2 implements RangeCopier {
    @Override // com.belrorix.camerakit.internal.RangeCopier
    public final byte[] copyRange(byte[] segment, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(segment, offset, copy, 0, length);
        return copy;
    }
}
