/*
 * Abstract base whose int constructor ignores its argument and delegates to the no-arg
 * constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractSessionBase3 {
    public AbstractSessionBase3() {
    }

    public AbstractSessionBase3(int i) {
        this();
    }
}
