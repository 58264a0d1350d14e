/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractEmptyBase {
    public AbstractEmptyBase(int i) {
        this();
    }

    public AbstractEmptyBase() {
    }
}
