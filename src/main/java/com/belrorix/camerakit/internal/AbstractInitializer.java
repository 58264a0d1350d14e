/*
 * Abstract base whose int constructor ignores its argument and simply delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractInitializer {

    public AbstractInitializer(int i) {
        this();
    }

    public AbstractInitializer() {
    }
}
