/*
 * Mutable cursor over a byte array, initially ByteArrays.EMPTY, with integer counters.
 */
package com.belrorix.camerakit.internal;

public final class ByteCursor {

    public byte[] data = ByteArrays.EMPTY;

    public int length;

    public int offset;
    public int position;
    public int count;
}
