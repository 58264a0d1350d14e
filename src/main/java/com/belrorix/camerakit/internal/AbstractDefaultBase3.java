/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDefaultBase3 {
    public AbstractDefaultBase3() {
    }

    public AbstractDefaultBase3(int i) {
        this();
    }
}
