/*
 * Abstract base with two constructors; the int argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseContext {
    public AbstractBaseContext(final int n) {
        this();
    }

    public AbstractBaseContext() {}
}
