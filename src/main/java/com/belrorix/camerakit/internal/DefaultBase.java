/*
 * Abstract base whose int constructor ignores its argument and just runs the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class DefaultBase {
    public DefaultBase() {
    }

    public DefaultBase(int i) {
        this();
    }
}
