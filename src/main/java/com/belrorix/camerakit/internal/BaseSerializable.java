/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class BaseSerializable {
    public BaseSerializable(int i) {
        this();
    }

    public BaseSerializable() {
    }
}
