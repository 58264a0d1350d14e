/*
 * FlagHolder that also carries a fixed integer count given at construction.
 */
package com.belrorix.camerakit.internal;

public final class CountFlagHolder extends FlagHolder {

    public final int count;

    public CountFlagHolder(int i, boolean z) {
        super(z);
        this.count = i;
    }
}
