/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBaseHolder2 {
    public AbstractBaseHolder2(int i) {
        this();
    }

    public AbstractBaseHolder2() {
    }
}
