/*
 * Abstract base whose int constructor ignores its argument and chains to the no-argument one.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractBase5 {
    public AbstractBase5(int i) {
        this();
    }

    public AbstractBase5() {
    }
}
