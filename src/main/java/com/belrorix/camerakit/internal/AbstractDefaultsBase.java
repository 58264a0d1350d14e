/*
 * Abstract base whose int constructor ignores its argument and runs the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDefaultsBase {
    public AbstractDefaultsBase() {
    }

    public AbstractDefaultsBase(int i) {
        this();
    }
}
