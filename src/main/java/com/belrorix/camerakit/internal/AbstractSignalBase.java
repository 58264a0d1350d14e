/*
 * Abstract base whose two constructors both reach the superclass with zero.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSignalBase extends SignalBase {
    public AbstractSignalBase() {
        super(0);
    }

    public AbstractSignalBase(int i) {
        this();
    }
}
