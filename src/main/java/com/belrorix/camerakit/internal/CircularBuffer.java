/*
 * A fixed-capacity slot array with head, size and write index fields that other code updates.
 */
package com.belrorix.camerakit.internal;

public final class CircularBuffer {
    public FormatInfo head;
    public final BufferSlot[] slots;
    public int size;
    public int writeIndex;

    public CircularBuffer(int elements) {
        // Capacity is fixed here, and size starts at zero.
        this.slots = new BufferSlot[elements];
        this.size = 0;
    }
}
