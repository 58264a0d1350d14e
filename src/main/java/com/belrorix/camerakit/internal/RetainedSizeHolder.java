/*
 * ReplayBuffer that also records an int size2 set at construction.
 */
package com.belrorix.camerakit.internal;

public final class RetainedSizeHolder extends ReplayBuffer {
    public final int size2;

    public RetainedSizeHolder(int size2, boolean flag) {
        super(flag);
        this.size2 = size2;
    }
}
