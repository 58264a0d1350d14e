/*
 * Abstract base whose int constructor ignores its argument and chains to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseOnly {
    public AbstractBaseOnly(int i) {
        this();
    }

    public AbstractBaseOnly() {
    }
}
