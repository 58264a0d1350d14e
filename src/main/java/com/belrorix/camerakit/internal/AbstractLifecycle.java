/*
 * Base class whose int constructor ignores its argument and delegates to the no-argument
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractLifecycle {
    public AbstractLifecycle(int i) {
        this();
    }

    public AbstractLifecycle() {
    }
}
