/*
 * Mutable holder for an index, a position and frame info.
 */
package com.belrorix.camerakit.internal;

public final class SeekState {

    public int index;
    public long position;
    public ByteArrayKey frameInfo;
}
