/*
 * Stateless abstract base whose int constructor ignores its argument and delegates to the
 * no-argument constructor.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase3 {
    public AbstractBase3(int i) {
        this();
    }

    public AbstractBase3() {
    }
}
