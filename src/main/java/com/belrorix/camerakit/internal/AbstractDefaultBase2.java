/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractDefaultBase2 {

    public AbstractDefaultBase2(int ignored) {
        this();
    }

    public AbstractDefaultBase2() {}
}
