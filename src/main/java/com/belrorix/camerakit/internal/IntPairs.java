/*
 * Packs hi into the upper 32 bits and zero-extends lo below.
 */
package com.belrorix.camerakit.internal;

public abstract class IntPairs {
    public static long packTwoInts(int hi, int lo) {
        return lo & 0xffffffffL | (long) hi << 32;
    }
}
