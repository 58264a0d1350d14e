/*
 * Synchronized ring of object slots read from a moving head index. acquire hands out the slot at
 * head, and clear resets the indices and empties every slot.
 */
package com.belrorix.camerakit.internal;

import com.google.common.base.Preconditions;
import java.util.Arrays;

public final class ObjectRingPool {
    public int head;
    public long[] longBuffer = new long[10];
    public Object[] objectBuffer = createObjectBuffer();
    public int size;

    public ObjectRingPool() {
        this(0);
    }

    // The argument is not used.
    public ObjectRingPool(int ignored) {}

    public static Object[] createObjectBuffer() {
        return new Object[10];
    }

    public final synchronized void clear() {
        this.head = 0;
        this.size = 0;
        Arrays.fill(this.objectBuffer, null);
    }

    public final synchronized Object acquire() {
        int size = this.size;
        Object obj = null;
        if (size != 0) {
            // Reached only with a nonzero size, so this rejects a negative count.
            Preconditions.checkState(size > 0);
            Object[] objArr = this.objectBuffer;
            int head = this.head;
            obj = objArr[head];
            objArr[head] = null;
            // head wraps modulo the array length, so with ten slots head 9 advances to 0. The slot
            // is nulled first so the ring keeps no reference to the handed-out object.
            this.head = (head + 1) % objArr.length;
            this.size--;
        }
        return obj;
    }
}
