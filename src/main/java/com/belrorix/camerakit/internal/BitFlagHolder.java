/*
 * Holds an int bit mask; hasFlag is true only when every bit of its argument is set, so a zero
 * argument always passes.
 */
package com.belrorix.camerakit.internal;

public abstract class BitFlagHolder {
    
    public int flags;

    public final boolean hasFlag(int flag) {
        return (flags & flag) == flag;
    }
}
